/*
 * Builds a TutorialController.TutorialComponent for one choice of piece, coordinate, dimension and
 * move types by holding thirty-nine providers and asking each of them once per get call. The
 * constructor only stores the providers, so nothing is resolved until get runs. get then calls
 * them in field order and hands the results to the component constructor by position. Whether two
 * components share an object, such as an event bus or a board holder, depends on what each
 * provider returns, not on this factory.
 */
package com.rensalix.tutorial;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.board.BoardLayer;
import com.rensalix.board.GameRules;
import com.rensalix.common.lazy.GameSessionHolder;
import com.rensalix.di.DiComponent;
import com.rensalix.events.EventBus;
import com.rensalix.events.GameEvent;
import com.rensalix.events.SelectionEvent;
import com.rensalix.boardgame.Game;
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
import com.rensalix.engine.GameController;
import com.rensalix.moves.MoveValidator;
import com.rensalix.piece.PieceType;
import com.rensalix.playgames.PlayGamesClient;
import com.rensalix.preferences.SoundSettings;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.setup.SetupContext;
import com.rensalix.session.GameSession;
import com.rensalix.ui.Banner;
import com.rensalix.ui.BoardModel;
import com.rensalix.ui.Dialog;
import com.rensalix.ui.Layout;
import com.rensalix.ui.RenderHelper;
import com.rensalix.ui.RenderProperties;
import com.rensalix.ui.Timer;
import com.rensalix.ui.Touch;
import com.rensalix.ui.View;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The four type parameters tie the board, move and controller providers to one game shape, so a
 * provider bound for another coordinate or move type fails to compile. As a dagger Factory this
 * class is itself a Provider of the component.
 */
public final class TutorialProviderFactory<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> implements Factory<TutorialController.TutorialComponent<TYPE, COORD, DIM, MOVE>> {
	private final Provider<SetupContext> setupContextProvider;
	/**
	 * Board-side providers carry TYPE, COORD and DIM but not MOVE.
	 */
	private final Provider<BoardLayer.Builder<TYPE, COORD, DIM>> boardBuilderProvider;
	private final Provider<CoordinateSource<COORD>> coordinateSourceProvider;
	/**
	 * The two holders differ only in type argument, one wrapping a BoardLayer of this factory's
	 * types and the other a GameSession, so passing one for the other does not compile.
	 */
	private final Provider<GameSessionHolder<BoardLayer<TYPE, COORD, DIM>>> boardHolderProvider;
	private final Provider<GameSessionHolder<GameSession>> sessionHolderProvider;
	/**
	 * These seven move providers, down to the controller, are the only ones here that carry all
	 * four type parameters, so each must be bound for the same MOVE as the controller.
	 */
	private final Provider<MoveValidator<TYPE, COORD, DIM, MOVE>> moveValidatorProvider;
	private final Provider<MoveExecutor<TYPE, COORD, DIM, MOVE>> moveExecutorProvider;
	private final Provider<MoveGenerator<TYPE, COORD, DIM, MOVE>> moveGeneratorProvider;
	private final Provider<MoveHistory<TYPE, COORD, DIM, MOVE>> moveHistoryProvider;
	private final Provider<MoveResolver<TYPE, COORD, DIM, MOVE>> moveResolverProvider;
	private final Provider<MoveFilter<TYPE, COORD, DIM, MOVE>> moveFilterProvider;
	private final Provider<GameController<TYPE, COORD, DIM, MOVE>> gameControllerProvider;
	/**
	 * Piece rules follow the board's TYPE, COORD and DIM, while game rules take no type parameter
	 * and are the same type for every instantiation.
	 */
	private final Provider<PieceRules<TYPE, COORD, DIM>> pieceRulesProvider;
	private final Provider<GameRules> gameRulesProvider;
	/**
	 * The game-event bus has the same type that SoundEffectPlayer takes, so if both come from one
	 * binding they share that bus and its subscribers.
	 */
	private final Provider<EventBus<SelectionEvent>> selectionBusProvider;
	private final Provider<EventBus<GameEvent>> gameEventBusProvider;
	/**
	 * The same settings type that SoundEffectPlayer reads to decide whether to play anything.
	 */
	private final Provider<SoundSettings> soundSettingsProvider;
	/**
	 * These seven UI and input providers take no type parameters and are the same types for every
	 * instantiation.
	 */
	private final Provider<BoardModel> boardModelProvider;
	private final Provider<Layout> layoutProvider;
	private final Provider<RenderProperties> renderPropertiesProvider;
	private final Provider<View> viewProvider;
	private final Provider<Input> inputProvider;
	private final Provider<RenderHelper> renderHelperProvider;
	private final Provider<Touch> touchProvider;
	/**
	 * TutorialStateFactory in this package builds EmptyTutorialState, which implements GameTag and
	 * holds no state.
	 */
	private final Provider<GameTag> gameTagProvider;
	private final Provider<Timer> timerProvider;
	private final Provider<Dialog> dialogProvider;
	private final Provider<PlayGamesClient> playGamesClientProvider;
	private final Provider<Game> gameProvider;
	private final Provider<Banner> bannerProvider;
	private final Provider<LoggerFactory> loggerFactoryProvider;
	/**
	 * The same libGDX asset manager type that the sound player loads its files into.
	 */
	private final Provider<AssetManager> assetManagerProvider;
	/**
	 * Any TutorialStep fits here; TutorialPuzzleSetup is one, and each instance keeps its own
	 * stage counter, so whether components share tutorial progress depends on whether this
	 * provider returns the same step.
	 */
	private final Provider<TutorialStep> tutorialStepProvider;
	private final Provider<TwoPlayerBoardGameSettings> boardSettingsProvider;
	private final Provider<DiComponent> diComponentProvider;
	/**
	 * Nested types of TutorialController and TutorialProgress; like every other provider, these
	 * are asked again on each get.
	 */
	private final Provider<TutorialController.StepHandler> stepHandlerProvider;
	private final Provider<TutorialProgress.Storage> storageProvider;
	/**
	 * The only provider that takes DIM without TYPE.
	 */
	private final Provider<CoordinateMap<COORD, DIM>> coordinateMapProvider;
	private final Provider<KeyListener> keyListenerProvider;

	/**
	 * A null provider is not rejected here and only fails, with a NullPointerException, when get
	 * reaches it.
	 */
	public TutorialProviderFactory(
			final Provider<SetupContext> setupContextProvider,
			final Provider<BoardLayer.Builder<TYPE, COORD, DIM>> boardBuilderProvider,
			final Provider<CoordinateSource<COORD>> coordinateSourceProvider,
			final Provider<GameSessionHolder<BoardLayer<TYPE, COORD, DIM>>> boardHolderProvider,
			final Provider<GameSessionHolder<GameSession>> sessionHolderProvider,
			final Provider<MoveValidator<TYPE, COORD, DIM, MOVE>> moveValidatorProvider,
			final Provider<MoveExecutor<TYPE, COORD, DIM, MOVE>> moveExecutorProvider,
			final Provider<MoveGenerator<TYPE, COORD, DIM, MOVE>> moveGeneratorProvider,
			final Provider<MoveHistory<TYPE, COORD, DIM, MOVE>> moveHistoryProvider,
			final Provider<MoveResolver<TYPE, COORD, DIM, MOVE>> moveResolverProvider,
			final Provider<MoveFilter<TYPE, COORD, DIM, MOVE>> moveFilterProvider,
			final Provider<GameController<TYPE, COORD, DIM, MOVE>> gameControllerProvider,
			final Provider<PieceRules<TYPE, COORD, DIM>> pieceRulesProvider,
			final Provider<GameRules> gameRulesProvider,
			final Provider<EventBus<SelectionEvent>> selectionBusProvider,
			final Provider<EventBus<GameEvent>> gameEventBusProvider,
			final Provider<SoundSettings> soundSettingsProvider,
			final Provider<BoardModel> boardModelProvider,
			final Provider<Layout> layoutProvider,
			final Provider<RenderProperties> renderPropertiesProvider,
			final Provider<View> viewProvider,
			final Provider<Input> inputProvider,
			final Provider<RenderHelper> renderHelperProvider,
			final Provider<Touch> touchProvider,
			final Provider<GameTag> gameTagProvider,
			final Provider<Timer> timerProvider,
			final Provider<Dialog> dialogProvider,
			final Provider<PlayGamesClient> playGamesClientProvider,
			final Provider<Game> gameProvider,
			final Provider<Banner> bannerProvider,
			final Provider<LoggerFactory> loggerFactoryProvider,
			final Provider<AssetManager> assetManagerProvider,
			final Provider<TutorialStep> tutorialStepProvider,
			final Provider<TwoPlayerBoardGameSettings> boardSettingsProvider,
			final Provider<DiComponent> diComponentProvider,
			final Provider<TutorialController.StepHandler> stepHandlerProvider,
			final Provider<TutorialProgress.Storage> storageProvider,
			final Provider<CoordinateMap<COORD, DIM>> coordinateMapProvider,
			final Provider<KeyListener> keyListenerProvider) {
		super();
		this.setupContextProvider = setupContextProvider;
		this.boardBuilderProvider = boardBuilderProvider;
		this.coordinateSourceProvider = coordinateSourceProvider;
		this.boardHolderProvider = boardHolderProvider;
		this.sessionHolderProvider = sessionHolderProvider;
		this.moveValidatorProvider = moveValidatorProvider;
		this.moveExecutorProvider = moveExecutorProvider;
		this.moveGeneratorProvider = moveGeneratorProvider;
		this.moveHistoryProvider = moveHistoryProvider;
		this.moveResolverProvider = moveResolverProvider;
		this.moveFilterProvider = moveFilterProvider;
		this.gameControllerProvider = gameControllerProvider;
		this.pieceRulesProvider = pieceRulesProvider;
		this.gameRulesProvider = gameRulesProvider;
		this.selectionBusProvider = selectionBusProvider;
		this.gameEventBusProvider = gameEventBusProvider;
		this.soundSettingsProvider = soundSettingsProvider;
		this.boardModelProvider = boardModelProvider;
		this.layoutProvider = layoutProvider;
		this.renderPropertiesProvider = renderPropertiesProvider;
		this.viewProvider = viewProvider;
		this.inputProvider = inputProvider;
		this.renderHelperProvider = renderHelperProvider;
		this.touchProvider = touchProvider;
		this.gameTagProvider = gameTagProvider;
		this.timerProvider = timerProvider;
		this.dialogProvider = dialogProvider;
		this.playGamesClientProvider = playGamesClientProvider;
		this.gameProvider = gameProvider;
		this.bannerProvider = bannerProvider;
		this.loggerFactoryProvider = loggerFactoryProvider;
		this.assetManagerProvider = assetManagerProvider;
		this.tutorialStepProvider = tutorialStepProvider;
		this.boardSettingsProvider = boardSettingsProvider;
		this.diComponentProvider = diComponentProvider;
		this.stepHandlerProvider = stepHandlerProvider;
		this.storageProvider = storageProvider;
		this.coordinateMapProvider = coordinateMapProvider;
		this.keyListenerProvider = keyListenerProvider;
	}
	
	/**
	 * Returns a new component on every call. Java evaluates arguments left to right, so if one
	 * provider throws, the ones before it have already been called, the ones after it have not,
	 * and no component is returned.
	 */
	@Override
	public TutorialController.TutorialComponent<TYPE, COORD, DIM, MOVE> get() {
		// The diamond infers the four type parameters from the return type.
		return new TutorialController.TutorialComponent<>(
				setupContextProvider.get(), 
				boardBuilderProvider.get(), 
				coordinateSourceProvider.get(), 
				boardHolderProvider.get(),
				sessionHolderProvider.get(),
				moveValidatorProvider.get(),
				moveExecutorProvider.get(),
				moveGeneratorProvider.get(),
				moveHistoryProvider.get(),
				moveResolverProvider.get(),
				moveFilterProvider.get(),
				gameControllerProvider.get(),
				pieceRulesProvider.get(),
				gameRulesProvider.get(),
				selectionBusProvider.get(),
				gameEventBusProvider.get(),
				soundSettingsProvider.get(),
				boardModelProvider.get(),
				layoutProvider.get(),
				renderPropertiesProvider.get(),
				viewProvider.get(),
				inputProvider.get(),
				renderHelperProvider.get(),
				touchProvider.get(),
				gameTagProvider.get(),
				timerProvider.get(),
				dialogProvider.get(),
				playGamesClientProvider.get(),
				gameProvider.get(),
				bannerProvider.get(),
				loggerFactoryProvider.get(),
				assetManagerProvider.get(),
				tutorialStepProvider.get(),
				boardSettingsProvider.get(),
				diComponentProvider.get(),
				stepHandlerProvider.get(),
				storageProvider.get(),
				coordinateMapProvider.get(),
				keyListenerProvider.get());
	}
}
