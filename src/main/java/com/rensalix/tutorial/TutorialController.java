/*
 * Drives a board tutorial as a sequence of steps tied to the session held in the component. start
 * waits for the board layer to load; then the tutorial's settings start a game and the current
 * step is applied. proceed refreshes the views and offers Next and Skip, while end offers Finish
 * and Restart. Restart replaces the step with a fresh one from the provider given to
 * setStepSource, so that provider must be set before the end controls are used. Leaving marks the
 * progress finished, hides the controls and starts a normal game.
 */
package com.rensalix.tutorial;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.board.BoardLayer;
import com.rensalix.board.GameRules;
import com.rensalix.boardgame.Game;
import com.rensalix.common.lazy.GameSessionHolder;
import com.rensalix.di.DiComponent;
import com.rensalix.engine.GameController;
import com.rensalix.events.EventBus;
import com.rensalix.events.GameEvent;
import com.rensalix.events.RefreshViewEvent;
import com.rensalix.events.SelectionEvent;
import com.rensalix.gameplay.CoordinateMap;
import com.rensalix.gameplay.Input;
import com.rensalix.gameplay.PieceRules;
import com.rensalix.input.CoordinateSource;
import com.rensalix.input.KeyListener;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.moves.MoveExecutor;
import com.rensalix.moves.MoveFilter;
import com.rensalix.moves.MoveGenerator;
import com.rensalix.moves.MoveHistory;
import com.rensalix.moves.MoveResolver;
import com.rensalix.moves.MoveValidator;
import com.rensalix.piece.PieceType;
import com.rensalix.playgames.PlayGamesClient;
import com.rensalix.preferences.SoundSettings;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.session.GameSession;
import com.rensalix.setup.SetupContext;
import com.rensalix.storage.GameMode;
import com.rensalix.ui.Banner;
import com.rensalix.ui.BoardModel;
import com.rensalix.ui.Dialog;
import com.rensalix.ui.Layout;
import com.rensalix.ui.RenderHelper;
import com.rensalix.ui.RenderProperties;
import com.rensalix.ui.Timer;
import com.rensalix.ui.Touch;
import com.rensalix.ui.View;

import javax.inject.Provider;

/**
 * Runs the tutorial steps once the board is loaded: each step lays out a board and proceeds, the
 * step handler offering Next and Skip; the last one ends with Finish and Restart. Finish and Skip
 * record the progress and start the normal game.
 */
public final class TutorialController<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> {
	private final TutorialComponent<TYPE, COORD, DIM, MOVE> component;
	/**
	 * The step that runStep applies; it starts as the component's step and is replaced on each
	 * Restart.
	 */
	private TutorialStep step;
	/**
	 * Read only by restartTutorial, so it must be set before a Restart is run.
	 */
	private Provider<TutorialStep> steps;

	/**
	 * Package-private; TutorialComponent creates it as the last step of its own constructor, so
	 * tutorialStep is already assigned when it is read here.
	 */
	TutorialController(final TutorialComponent<TYPE, COORD, DIM, MOVE> component) {
		this.component = component;
		this.step = component.tutorialStep;
	}

	/** Where Restart takes a fresh step from, since a step counts its own calls. */
	public void setStepSource(final Provider<TutorialStep> steps) {
		this.steps = steps;
	}

	/** Prepares the tutorial as soon as the board actor is loaded. */
	public void start() {
		// The loaded board passed to the callback is not used; only the fact that loading has
		// finished matters here.
		component.boardHolder.whenLoaded(board -> PrepareTutorialRunnable.create(this).run());
	}

	/**
	 * Starts the session with the tutorial settings before the step applies, so the step works on
	 * a freshly started game rather than on whatever was running.
	 */
	static void prepareTutorial(final TutorialController<?, ?, ?, ?> tutorial) {
		tutorial.applySettings(tutorial.component.settings);
		tutorial.runStep();
	}

	/**
	 * Same effect as skipTutorial, since both delegate to leave; making Finish and Skip behave
	 * differently means splitting them here.
	 */
	static void finishTutorial(final TutorialController<?, ?, ?, ?> tutorial) {
		tutorial.leave();
	}

	static void skipTutorial(final TutorialController<?, ?, ?, ?> tutorial) {
		tutorial.leave();
	}

	/**
	 * Hides the end controls before replacing the step, so the new step's controls are shown
	 * fresh. Unlike prepareTutorial it does not call applySettings, so no new game is started
	 * here. It requires setStepSource to have been called.
	 */
	static void restartTutorial(final TutorialController<?, ?, ?, ?> tutorial) {
		tutorial.component.stepHandler.hide();
		tutorial.step = tutorial.steps.get();
		tutorial.runStep();
	}

	/**
	 * Turns a screen point into a board coordinate through the coordinate map and selects it; when
	 * the map returns null for the point, nothing is selected. The C bound ties the map's
	 * coordinate type to the source's.
	 */
	static <C extends Coordinate> void handlePosition(final TutorialController<?, C, ?, ?> tutorial, final float x, final float y) {
		final C coordinate = tutorial.component.coordinateMap.coordinateAt(x, y);
		if (coordinate != null) {
			tutorial.component.coordinateSource.select(coordinate);
		}
	}

	/**
	 * Hands the controller to the current step; controls appear only once proceed or end is
	 * called.
	 */
	public void runStep() {
		step.apply(this);
	}

	/**
	 * Starts a new game in whatever session the holder returns; the holder is queried on every
	 * call rather than cached.
	 */
	public void applySettings(final TwoPlayerBoardGameSettings settings) {
		component.sessionHolder.get().startGame(settings);
	}

	/** The step changed the board directly, so the views are refreshed before Next is offered. */
	public void proceed() {
		component.selectionBus.post(new RefreshViewEvent());
		component.stepHandler.show(TutorialStepRunner.create(this), SkipTutorialRunnable.create(this));
	}

	public void end() {
		component.stepHandler.showEnd(FinishTutorialRunnable.create(this), RestartTutorialRunnable.create(this));
	}

	private void leave() {
		// Progress is saved first, so it stays recorded even if hiding the controls or starting
		// the game fails afterwards. The mode is named after MEDIUM; a session that matches modes
		// against difficulty names, as SudokuGameSession.start does, begins a medium game.
		component.storage.setFinished();
		component.stepHandler.hide();
		component.sessionHolder.get().start(GameMode.create(AIDifficulty.MEDIUM.name()));
	}

	/** Shows the tutorial's controls. */
	public interface StepHandler {
		/**
		 * next and skip belong to an ordinary step, and showEnd's finish and restart to the last
		 * one; hide removes either pair.
		 */
		void show(Runnable next, Runnable skip);

		void showEnd(Runnable finish, Runnable restart);

		void hide();
	}

	/** Everything the tutorial is built from, in TutorialProviderFactory's order; owns the controller. */
	public static final class TutorialComponent<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> {
		final SetupContext setupContext;
		final BoardLayer.Builder<TYPE, COORD, DIM> boardBuilder;
		final CoordinateSource<COORD> coordinateSource;
		final GameSessionHolder<BoardLayer<TYPE, COORD, DIM>> boardHolder;
		final GameSessionHolder<GameSession> sessionHolder;
		final MoveValidator<TYPE, COORD, DIM, MOVE> moveValidator;
		final MoveExecutor<TYPE, COORD, DIM, MOVE> moveExecutor;
		final MoveGenerator<TYPE, COORD, DIM, MOVE> moveGenerator;
		final MoveHistory<TYPE, COORD, DIM, MOVE> moveHistory;
		final MoveResolver<TYPE, COORD, DIM, MOVE> moveResolver;
		final MoveFilter<TYPE, COORD, DIM, MOVE> moveFilter;
		final GameController<TYPE, COORD, DIM, MOVE> gameController;
		final PieceRules<TYPE, COORD, DIM> pieceRules;
		final GameRules gameRules;
		final EventBus<SelectionEvent> selectionBus;
		final EventBus<GameEvent> gameBus;
		final SoundSettings soundSettings;
		final BoardModel boardModel;
		final Layout layout;
		final RenderProperties renderProperties;
		final View view;
		final Input input;
		final RenderHelper renderHelper;
		final Touch touch;
		final GameTag gameTag;
		final Timer timer;
		final Dialog dialog;
		final PlayGamesClient playGamesClient;
		final Game game;
		final Banner banner;
		final LoggerFactory loggerFactory;
		final AssetManager assetManager;
		final TutorialStep tutorialStep;
		final TwoPlayerBoardGameSettings settings;
		final DiComponent diComponent;
		final StepHandler stepHandler;
		final TutorialProgress.Storage storage;
		final CoordinateMap<COORD, DIM> coordinateMap;
		final KeyListener keyListener;
		/**
		 * Built by the component itself, so each component owns exactly one controller.
		 */
		public final TutorialController<TYPE, COORD, DIM, MOVE> controller;

		public TutorialComponent(final SetupContext setupContext, final BoardLayer.Builder<TYPE, COORD, DIM> boardBuilder,
				final CoordinateSource<COORD> coordinateSource, final GameSessionHolder<BoardLayer<TYPE, COORD, DIM>> boardHolder,
				final GameSessionHolder<GameSession> sessionHolder, final MoveValidator<TYPE, COORD, DIM, MOVE> moveValidator,
				final MoveExecutor<TYPE, COORD, DIM, MOVE> moveExecutor, final MoveGenerator<TYPE, COORD, DIM, MOVE> moveGenerator,
				final MoveHistory<TYPE, COORD, DIM, MOVE> moveHistory, final MoveResolver<TYPE, COORD, DIM, MOVE> moveResolver,
				final MoveFilter<TYPE, COORD, DIM, MOVE> moveFilter, final GameController<TYPE, COORD, DIM, MOVE> gameController,
				final PieceRules<TYPE, COORD, DIM> pieceRules, final GameRules gameRules, final EventBus<SelectionEvent> selectionBus,
				final EventBus<GameEvent> gameBus, final SoundSettings soundSettings, final BoardModel boardModel, final Layout layout,
				final RenderProperties renderProperties, final View view, final Input input, final RenderHelper renderHelper,
				final Touch touch, final GameTag gameTag, final Timer timer, final Dialog dialog, final PlayGamesClient playGamesClient,
				final Game game, final Banner banner, final LoggerFactory loggerFactory, final AssetManager assetManager,
				final TutorialStep tutorialStep, final TwoPlayerBoardGameSettings settings, final DiComponent diComponent,
				final StepHandler stepHandler, final TutorialProgress.Storage storage, final CoordinateMap<COORD, DIM> coordinateMap,
				final KeyListener keyListener) {
			this.setupContext = setupContext;
			this.boardBuilder = boardBuilder;
			this.coordinateSource = coordinateSource;
			this.boardHolder = boardHolder;
			this.sessionHolder = sessionHolder;
			this.moveValidator = moveValidator;
			this.moveExecutor = moveExecutor;
			this.moveGenerator = moveGenerator;
			this.moveHistory = moveHistory;
			this.moveResolver = moveResolver;
			this.moveFilter = moveFilter;
			this.gameController = gameController;
			this.pieceRules = pieceRules;
			this.gameRules = gameRules;
			this.selectionBus = selectionBus;
			this.gameBus = gameBus;
			this.soundSettings = soundSettings;
			this.boardModel = boardModel;
			this.layout = layout;
			this.renderProperties = renderProperties;
			this.view = view;
			this.input = input;
			this.renderHelper = renderHelper;
			this.touch = touch;
			this.gameTag = gameTag;
			this.timer = timer;
			this.dialog = dialog;
			this.playGamesClient = playGamesClient;
			this.game = game;
			this.banner = banner;
			this.loggerFactory = loggerFactory;
			this.assetManager = assetManager;
			this.tutorialStep = tutorialStep;
			this.settings = settings;
			this.diComponent = diComponent;
			this.stepHandler = stepHandler;
			this.storage = storage;
			this.coordinateMap = coordinateMap;
			this.keyListener = keyListener;
			// Must stay after every field assignment: the controller's constructor reads
			// tutorialStep, which would still be null if this line moved above it.
			this.controller = new TutorialController<>(this);
		}
	}
}
