/*
 * libGDX application that wires the Sudoku game by hand in create(). Objects that must be single
 * are wrapped in a double-checked provider, and that same provider is handed to every consumer so
 * they all share one instance. Order matters: stores and sound are built before the startup events
 * are posted, and the button factory reaches the widget factory only after it exists. The session
 * gets its screen after both are made, and the board widget and painter enter their holders only
 * after the skin event. create() then lays out the stage, routes input, and starts either a game
 * or the tutorial. Each frame, render() advances the session and draws the painter beneath the
 * stage.
 */
package com.rensalix.sudoku;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.viewport.ExtendViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.rensalix.appearance.ThemeSettings;
import com.rensalix.background.BackgroundPainter;
import com.rensalix.board.BoardLayer;
import com.rensalix.colors.Palettes;
import com.rensalix.common.lazy.GameSessionHolder;
import com.rensalix.completion.CompletionChecker;
import com.rensalix.engine.GameController;
import com.rensalix.events.EventBus;
import com.rensalix.events.GameEvent;
import com.rensalix.events.LifecycleEvent;
import com.rensalix.events.RefreshViewEvent;
import com.rensalix.events.SelectionEvent;
import com.rensalix.events.SkinChanged;
import com.rensalix.events.SoundEvent;
import com.rensalix.events.StartupEvent;
import com.rensalix.fonts.Fonts;
import com.rensalix.game.GameClock;
import com.rensalix.geometry.Point2F;
import com.rensalix.grid.CellGrid;
import com.rensalix.grid.ViewMode;
import com.rensalix.layout.LayoutPadding;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.moves.MoveQueue;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.sudoku.models.SudokuPieceMove;
import com.rensalix.serializable.sudoku.models.SudokuPieceType;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.session.GameSession;
import com.rensalix.sound.SoundEffectPlayer;
import com.rensalix.sound.SoundEffectPlayerFactory;
import com.rensalix.state.GameState;
import com.rensalix.storage.FlagPreferences;
import com.rensalix.storage.FlagPreferencesProvider;
import com.rensalix.storage.BlobPreferencesProvider;
import com.rensalix.storage.GameMode;
import com.rensalix.storage.PreferencesLongStore;
import com.rensalix.storage.PreferencesLongStoreProvider;
import com.rensalix.store.Dialogs;
import com.rensalix.store.WidgetFactory;
import com.rensalix.text.LocalizedText;
import com.rensalix.theme.ScreenDeps;
import com.rensalix.theme.ScreenDepsFactory;
import com.rensalix.timing.AnimationTiming;
import com.rensalix.tutorial.TutorialController;
import com.rensalix.tutorial.TutorialDependencies;
import com.rensalix.tutorial.TutorialOverlay;
import com.rensalix.tutorial.TutorialProgress;
import com.rensalix.tutorial.TutorialProviderFactory;
import com.rensalix.tutorial.TutorialStateFactory;
import com.rensalix.tutorial.TutorialStep;
import com.rensalix.ui.panels.Panel;
import com.rensalix.ui.widgets.LabeledButtonFactory;
import com.rensalix.ui.widgets.TextureCacheProvider;
import com.rensalix.widgets.BoardWidget;
import com.rensalix.widgets.ImageBoardWidget;
import com.rensalix.widgets.SupportWidgets;
import com.rensalix.widgets.style.BoardStyle;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import platform.GdxClipboardHost;

import java.util.concurrent.Executor;

/**
 * The game: builds the object graph through the project's providers and factories, shares one
 * instance where the game needs one, and shows the game screen in a stage.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class SudokuApp extends ApplicationAdapter {

	// The ExtendViewport keeps at least this world size and extends one axis to match the window's
	// aspect.
	public static final float WORLD_WIDTH = 720;
	public static final float WORLD_HEIGHT = 1280;
	// Space reserved above the board for the header; the tutorial overlay's top padding is half of
	// it, 80.
	static final float HEADER_HEIGHT = 160;
	/**
	 * Room under the header for the info bar (100) and the pad panel (two rows of 100 and the gap).
	 */
	private static final float PANELS_HEIGHT = 324;

	// Null when launched without a link; otherwise it is handed to the deep-link handler as the
	// last step of create().
	private final String link;

	// Set in create(). resize() skips layout while root is still null.
	public Stage stage;
	public Viewport viewport;
	public AssetManager assets;
	public EventBus<GameEvent> gameBus;
	public EventBus<SelectionEvent> selectionBus;
	public FlagPreferences flags;
	public PreferencesLongStore longStore;
	public SoundEffectPlayer soundPlayer;
	public WidgetFactory widgets;
	public ScreenDeps screenDeps;
	public ImageBoardWidget boardWidget;
	public GameSessionHolder<BoardLayer<SudokuPieceType, Cell, Dimension>> boardHolder;
	public GameSessionHolder<BackgroundPainter> painterHolder;
	public BackgroundPainter painter;
	public SudokuBoardView sudokuBoardView;
	public SudokuGame game;
	public GameState gameState;
	public BoardView boardView;
	public CellSelector selector;
	public SudokuGameSession session;
	public GameSessionHolder<GameSession> sessionHolder;
	public SudokuMoveSubmitter submitter;
	public SudokuTimedGame timedGame;
	public SudokuSupportMode supportMode;
	public GameScreen screen;
	public DeepLinkHandler deepLinkHandler;
	public DigitKeyListener keys;
	public TutorialOverlay tutorialOverlay;
	public TutorialController tutorialController;

	// Square board of boardSize.area() rows and columns, fixed in create() and shared by the board
	// widget, the grid lambda and layout().
	private Dimension dimension;
	private Table root;
	private Table header;
	// Wraps the screen's info bar and pad panel as the top and bottom panels that layout() sizes
	// and places.
	private SupportWidgets supportWidgets;

	// Starts with no link, so no shared game is opened.
	public SudokuApp() {
		this(null);
	}

	/**
	 * The link, if any, is opened once the first game has started.
	 */
	public SudokuApp(String link) {
		this.link = link;
	}

	// Wraps a factory in Dagger's DoubleCheck: the first get() builds the object and every later
	// get() returns that same one. The raw casts let a provider of any type be shared under T.
	private static <T> Provider<T> shared(Provider<?> factory) {
		return (Provider<T>) DoubleCheck.provider((Provider) factory);
	}

	// Provider for an already built object; every get() returns that value.
	private static <T> Provider<T> instance(T value) {
		return () -> value;
	}

	@Override
	public void create() {
		viewport = new ExtendViewport(WORLD_WIDTH, WORLD_HEIGHT);
		stage = new Stage(viewport);
		assets = new AssetManager();
		gameBus = new EventBus<>();
		selectionBus = new EventBus<>();
		final LoggerFactory loggerFactory = new LoggerFactory();
		final BoardSize boardSize = new BoardSize();
		// Rows and columns are both boardSize.area(), so the board is square.
		dimension = Dimension.of(boardSize.area(), boardSize.area());

		final Provider<LoggerFactory> loggersP = instance(loggerFactory);
		final Provider<AssetManager> assetsP = instance(assets);
		final Provider<EventBus<GameEvent>> gameBusP = instance(gameBus);
		// The game bus is also the lifecycle bus through a raw cast, so both kinds of event travel
		// over one EventBus.
		final Provider<EventBus<LifecycleEvent>> lifecycleBusP = instance((EventBus) gameBus);
		final Provider<EventBus<SelectionEvent>> selectionBusP = instance(selectionBus);
		final Provider<BoardSize> boardSizeP = instance(boardSize);

		// Stores, puzzles and sounds, then startup opens the preferences and loads the puzzles.
		final Provider<FlagPreferences> flagsP = shared(new FlagPreferencesProvider(lifecycleBusP));
		// Calling get() here makes the single instance before StartupEvent is posted; later users
		// of flagsP receive this same object.
		flags = flagsP.get();
		// Made now so it exists when the startup event goes out; no field keeps it.
		shared(new BlobPreferencesProvider(lifecycleBusP)).get();
		final Provider<PreferencesLongStore> longStoreP = shared(new PreferencesLongStoreProvider(gameBusP));
		longStore = longStoreP.get();
		final Provider<PuzzleGenerator> generatorP = shared(new AiPlayerProvider(gameBusP, boardSizeP, loggersP));
		// The generator is made now, ahead of the startup event, and is reached later only through
		// generatorP.
		generatorP.get();
		final Provider<SoundEffectPlayer> soundP = shared(new SoundEffectPlayerFactory(loggersP, (Provider) flagsP, assetsP, gameBusP));
		soundPlayer = soundP.get();
		// The sound player also listens on the selection bus, besides the game bus it was built
		// with.
		selectionBus.subscribe(soundPlayer);
		// Posted only after every store, the generator and the sound player exist; moving these
		// posts up would send them before those objects are made.
		gameBus.post(new StartupEvent());
		gameBus.post(new SoundEvent());

		// Widgets.
		final Provider<ScreenDeps> screenDepsP = shared(new ScreenDepsFactory(gameBusP, instance(Palettes.LIGHT)));
		screenDeps = screenDepsP.get();
		final Fonts fonts = new Fonts();
		// A one-slot array breaks a cycle: the button factory needs the widget factory, and the
		// widget factory needs the button factory. The button factory therefore gets a lambda that
		// reads the slot later, and calling that lambda before the slot is filled would throw.
		final Provider<WidgetFactory>[] widgetsRef = new Provider[1];
		final LabeledButtonFactory buttonFactory = new LabeledButtonFactory(loggersP, gameBusP, assetsP,
				() -> widgetsRef[0].get(), selectionBusP);
		// Because this is shared, widgetsP and the button factory's lambda both yield this one
		// WidgetFactory. The anonymous Dialogs has no members.
		widgetsRef[0] = shared(() -> new WidgetFactory(loggerFactory, fonts, assets, selectionBus, gameBus, new Dialogs() {
		}, screenDeps, buttonFactory));
		final Provider<WidgetFactory> widgetsP = widgetsRef[0];
		widgets = widgetsP.get();

		// Board widget, theme and board view.
		boardWidget = new ImageBoardWidget(assets, new BoardStyle(new Point2F(0, 0), ""), dimension);
		// Empty here; boardWidget is set into it near the end of create(), after layout.
		boardHolder = new GameSessionHolder<>();
		// Passed to the board view provider while empty; it is filled only after the SkinChanged
		// post.
		final GameSessionHolder<BoardWidget<SudokuPieceType, Cell, Dimension>> boardWidgetHolder = new GameSessionHolder<>();
		painterHolder = new GameSessionHolder<>();
		painter = new BackgroundPainter(loggerFactory, assets);
		final Provider<SudokuBoardView> sudokuBoardViewP = shared(new SudokuBoardViewProvider(instance(boardWidgetHolder),
				selectionBusP, instance(new ThemeSettings(flags)), instance(painterHolder), screenDepsP));
		sudokuBoardView = sudokuBoardViewP.get();

		// gameP is shared, so the game field and every later get() hold one SudokuGame.
		final Provider<SudokuGame> gameP = shared(new SudokuGameProvider(boardSizeP, (Provider) generatorP));
		game = gameP.get();
		// The same shared provider also serves as the board model through a raw cast, so the model
		// and the game are one object.
		final Provider<SudokuBoardModel> boardModelP = (Provider) gameP;
		final Provider<SudokuSupportMode> supportModeP = shared(new SudokuSupportModeProvider((Provider) flagsP));
		supportMode = supportModeP.get();
		// The grid always reports this board's dimension, and the view mode always answers false.
		final CellGrid<Cell, Dimension> grid = () -> dimension;
		final ViewMode viewMode = () -> false;
		final Provider<BoardView> boardViewP = shared(new BoardViewFactory(instance(boardHolder), boardSizeP, selectionBusP,
				boardModelP, instance(grid), sudokuBoardViewP, instance(new AnimationTiming(1f)), supportModeP,
				instance(viewMode), TextureCacheProvider.getInstance(), widgetsP));
		boardView = boardViewP.get();
		final Provider<CellSelector> selectorP = shared(new CellSelectorProvider(selectionBusP, boardViewP));
		selector = selectorP.get();
		// Coordinate events from the board widget go to the selector.
		boardWidget.addCoordinateListener(selector);

		// Play: rules, moves, session and clock.
		gameState = new GameState();
		final GameController<SudokuPieceType, Cell, Dimension, SudokuPieceMove> controller = new GameController<>(gameState, game);
		final Provider<GameController<SudokuPieceType, Cell, Dimension, SudokuPieceMove>> controllerP = instance(controller);
		final Provider<SudokuMoveProcessor> processorP = shared(new SudokuMoveProcessorProvider(loggersP, boardModelP));
		// The clock gets an empty time listener, side tracker and update sink, plus an empty
		// per-side holder. The same clock is handed to the session and, through instance(), to the
		// timed game.
		final GameClock clock = new GameClock(loggerFactory, new com.rensalix.game.TimeListener() {
		}, new com.rensalix.game.SideTracker() {
		}, new com.rensalix.common.sides.PerSide<>(), new com.rensalix.updates.UpdateSink<Object>() {
		});
		session = new SudokuGameSession(controller, processorP.get(), gameState, clock, selectionBus, boardView, selector);
		sessionHolder = new GameSessionHolder<>();
		// The tutorial, the deep-link handler and the game dependencies reach the session through
		// this holder.
		sessionHolder.set(session);
		// processorP is shared, so the queue and the session get the same processor.
		// session::afterMove is the queue's callback.
		final MoveQueue<SudokuPieceMove> queue = new MoveQueue<>(controller, processorP.get(), boardView, selectionBus,
				session::afterMove);
		final Provider<SudokuMoveSubmitter> submitterP = shared(new SudokuMoveSubmitterProvider(instance(queue),
				controllerP, boardModelP, (Provider) flagsP));
		submitter = submitterP.get();
		final Provider<SudokuTimedGame> timedGameP = shared(new SudokuTimedGameProvider(loggersP, instance(new LocalizedText() {
		}), (Provider) flagsP, (Provider) longStoreP, instance(clock), submitterP, selectionBusP, (Provider) soundP));
		timedGame = timedGameP.get();
		// Checks completion against the same game object the rest of the wiring uses.
		final Provider<CompletionChecker> checkerP = instance(new CompletionChecker(game));
		// This is the tutorial package's SudokuGameProvider, not this package's. It builds
		// tutorial dependencies from the same shared processor, model, controller, selector and
		// generator, and their create() gives the step handed to the game screen.
		final TutorialDependencies tutorialDependencies = new com.rensalix.tutorial.SudokuGameProvider(
				processorP, boardModelP, controllerP, boardSizeP, selectorP, generatorP).get();
		final TutorialStep tutorialStep = tutorialDependencies.create();
		final Provider<GameDependencies> dependenciesP = new GameDependenciesProvider(widgetsP, boardSizeP, selectionBusP,
				submitterP, selectorP, timedGameP, sudokuBoardViewP, instance(sessionHolder), boardModelP, supportModeP,
				boardViewP, checkerP, instance(gameState), instance(new GdxClipboardHost()), instance(tutorialStep));
		// The cast requires the module's screen factory to return a GameScreen for this viewport.
		screen = (GameScreen) new GameModuleProvider(dependenciesP).get().create(viewport);
		// The session was built before the screen existed, so the screen is attached here, after
		// both are made.
		session.setScreen(screen);
		// Not wrapped in shared(). The keys field keeps the listener from this get(), and the
		// tutorial receives the provider itself.
		final Provider<DigitKeyListener> digitKeysP = new DigitKeyListenerProvider(selectorP, submitterP);
		keys = digitKeysP.get();
		// The handler's executor is Gdx.app.postRunnable, which queues a task to run on the
		// rendering thread at the next frame.
		deepLinkHandler = new DeepLinkHandlerProvider(loggersP, boardSizeP, instance(sessionHolder), boardModelP, gameBusP,
				instance((Executor) Gdx.app::postRunnable)).get();

		// The skin before any colour change, then the board widget and the painter, which apply
		// the theme.
		gameBus.post(new SkinChanged());
		boardWidgetHolder.set(boardWidget);
		painterHolder.set(painter);

		// Root fills the stage and holds the header, board and panels.
		root = new Table();
		root.setFillParent(true);
		stage.addActor(root);
		header = new Table();
		supportWidgets = new SupportWidgets(new Panel(screen.getInfoBar()), new Panel(screen.getPadPanel()));
		// First layout; resize() repeats it for each later window size.
		layout();

		// The stage sees input first, so a key the stage handles never reaches the digit listener.
		// The adapter returns false, so the multiplexer reports the key as unhandled.
		final InputMultiplexer input = new InputMultiplexer(stage, new InputAdapter() {
			@Override
			public boolean keyDown(int keycode) {
				keys.onKey(keycode);
				return false;
			}
		});
		Gdx.input.setInputProcessor(input);

		// The squares come with the loaded board; the first game follows.
		boardHolder.set(boardWidget);
		// Tutorial progress is read from the flag preferences. When the tutorial is finished, a
		// game in the mode named MEDIUM starts at once; otherwise the tutorial starts instead.
		final TutorialProgress.Storage progress = new TutorialProgress.FlagStorage(flags);
		if (progress.isFinished()) {
			session.start(GameMode.create(AIDifficulty.MEDIUM.name()));
		} else {
			startTutorial(loggersP, assetsP, gameBusP, selectionBusP, controllerP, tutorialDependencies, progress, digitKeysP);
		}
		// A single refresh goes out after either branch has started.
		selectionBus.post(new RefreshViewEvent());
		// The link is opened last, once the game or the tutorial is running.
		if (link != null) {
			deepLinkHandler.onLinkOpened(link);
		}
	}

	// Puts a full-screen overlay on the stage and builds the tutorial component from the provider
	// factory. Each slot this app has nothing for gets a provider returning null. The controller
	// starts only after its step source is set.
	private void startTutorial(Provider<LoggerFactory> loggersP, Provider<AssetManager> assetsP,
							   Provider<EventBus<GameEvent>> gameBusP, Provider<EventBus<SelectionEvent>> selectionBusP,
							   Provider controllerP, TutorialDependencies tutorialDependencies,
							   TutorialProgress.Storage progress, Provider digitKeysP) {
		tutorialOverlay = new TutorialOverlay(widgets);
		tutorialOverlay.setFillParent(true);
		// Content is aligned to the top and padded by half the header height, 80 units.
		tutorialOverlay.top().padTop(HEADER_HEIGHT / 2);
		// Added after root, so the overlay draws above the game.
		stage.addActor(tutorialOverlay);
		// A provider whose get() returns null, passed for each slot left empty below.
		final Provider none = () -> null;
		// Arguments are positional. The settings passed are FIRST as the human side, MEDIUM
		// difficulty and no time limit (TIME_INF).
		final TutorialController.TutorialComponent component = new TutorialProviderFactory(
				none, none, none, instance(boardHolder), instance(sessionHolder),
				none, none, none, none, none, none, controllerP, none, none,
				selectionBusP, gameBusP, none, none, none, none, none, none, none, none,
				TutorialStateFactory.getInstance(), none, none, none, none, none,
				loggersP, assetsP, (Provider) tutorialDependencies::create,
				instance(TwoPlayerBoardGameSettings.onePlayer(GameSide.FIRST, AIDifficulty.MEDIUM, TimeConstraints.TIME_INF)),
				none, instance(tutorialOverlay), instance(progress), none, digitKeysP).get();
		tutorialController = component.controller;
		tutorialController.setStepSource((Provider) tutorialDependencies::create);
		tutorialController.start();
	}

	/**
	 * Header, info bar, board and pad panel in the root table, fitted to the current world size.
	 */
	private void layout() {
		// Both tables are cleared so each call, including those from resize(), fills them from
		// scratch.
		root.clear();
		header.clear();
		// A table caps an actor that is not a Layout at its current size, so the panels start over.
		supportWidgets.getTopPanel().setSize(0, 0);
		supportWidgets.getBottomPanel().setSize(0, 0);
		// Top and bottom padding come from HEADER_HEIGHT (160) and PANELS_HEIGHT (324).
		SudokuScreenLayoutProvider.getInstance().get().layout(root, viewport, dimension,
				boardWidget.config, new LayoutPadding(HEADER_HEIGHT, PANELS_HEIGHT), header, boardWidget, supportWidgets);
		// Marks the whole actor tree for layout so the new sizes apply on the next pass.
		root.invalidateHierarchy();
	}

	@Override
	public void resize(int width, int height) {
		// The true argument recentres the camera on the new world.
		viewport.update(width, height, true);
		// Skips layout while create() has not yet built root.
		if (root != null) {
			layout();
		}
	}

	@Override
	public void render() {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// The session advances by this frame's seconds before anything is drawn.
		session.update(Gdx.graphics.getDeltaTime());
		viewport.apply();
		final Batch batch = stage.getBatch();
		// The painter draws in its own begin/end on the stage's batch before stage.draw(), so the
		// background sits under every actor.
		batch.setProjectionMatrix(viewport.getCamera().combined);
		batch.begin();
		painter.draw(batch, viewport.getWorldWidth(), viewport.getWorldHeight());
		batch.end();
		// With no argument, act() uses the frame delta, which libGDX caps at 1/30 s.
		stage.act();
		stage.draw();
	}

	@Override
	public void dispose() {
		// Only the stage and the asset manager are released here.
		stage.dispose();
		assets.dispose();
	}
}
