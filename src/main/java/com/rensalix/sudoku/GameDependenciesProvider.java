package com.rensalix.sudoku;

import com.rensalix.common.lazy.GameSessionHolder;
import com.rensalix.completion.CompletionChecker;
import com.rensalix.events.EventBus;
import com.rensalix.events.SelectionEvent;
import com.rensalix.session.GameSession;
import com.rensalix.state.GameState;
import com.rensalix.store.WidgetFactory;
import com.rensalix.tutorial.TutorialStep;

import platform.ClipboardHost;

/**
 * Every get builds a new GameDependencies from the same fifteen holders. The holders are passed
 * unresolved, in the constructor's parameter order. Each parameter has a distinct type, so a
 * swapped argument fails to compile. When adding a dependency, add it to the field list, to this
 * constructor and to the get call.
 */
public final class GameDependenciesProvider
  implements dagger.internal.Factory
{
  private final javax.inject.Provider<WidgetFactory> resources;
  private final javax.inject.Provider<BoardSize> settings;
  private final javax.inject.Provider<EventBus<SelectionEvent>> eventBus;
  private final javax.inject.Provider<SudokuMoveSubmitter> moveHelper;
  private final javax.inject.Provider<CellSelector> pieceStore;
  private final javax.inject.Provider<SudokuTimedGame> gameStore;
  private final javax.inject.Provider<SudokuBoardView> gameState;
  private final javax.inject.Provider<GameSessionHolder<GameSession>> hintStore;
  private final javax.inject.Provider<SudokuBoardModel> board;
  private final javax.inject.Provider<SudokuSupportMode> screenFactory;
  private final javax.inject.Provider<BoardView> moveQueue;
  private final javax.inject.Provider<CompletionChecker> clock;
  private final javax.inject.Provider<GameState> audio;
  private final javax.inject.Provider<ClipboardHost> navigation;
  private final javax.inject.Provider<TutorialStep> uiState;
  
  @Override
  public final Object get()
  {
    return new GameDependencies(resources, settings, eventBus, moveHelper, pieceStore, gameStore, gameState, hintStore, board, screenFactory, moveQueue, clock, audio, navigation, uiState);
  }
  
  public GameDependenciesProvider(javax.inject.Provider<WidgetFactory> resources, javax.inject.Provider<BoardSize> settings, javax.inject.Provider<EventBus<SelectionEvent>> eventBus, javax.inject.Provider<SudokuMoveSubmitter> moveHelper, javax.inject.Provider<CellSelector> pieceStore, javax.inject.Provider<SudokuTimedGame> gameStore, javax.inject.Provider<SudokuBoardView> gameState, javax.inject.Provider<GameSessionHolder<GameSession>> hintStore, javax.inject.Provider<SudokuBoardModel> board, javax.inject.Provider<SudokuSupportMode> screenFactory, javax.inject.Provider<BoardView> moveQueue, javax.inject.Provider<CompletionChecker> clock, javax.inject.Provider<GameState> audio, javax.inject.Provider<ClipboardHost> navigation, javax.inject.Provider<TutorialStep> uiState)
  {
    this.resources = resources;
    this.settings = settings;
    this.eventBus = eventBus;
    this.moveHelper = moveHelper;
    this.pieceStore = pieceStore;
    this.gameStore = gameStore;
    this.gameState = gameState;
    this.hintStore = hintStore;
    this.board = board;
    this.screenFactory = screenFactory;
    this.moveQueue = moveQueue;
    this.clock = clock;
    this.audio = audio;
    this.navigation = navigation;
    this.uiState = uiState;
  }
}
