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
 * Bundles fifteen holders for the game screen. The fields are package-private so classes in this
 * package read them directly. No get is called while the bundle is built, so no dependency is
 * created at that point.
 */
public final class GameDependencies
{
  final javax.inject.Provider<WidgetFactory> resources;
  final javax.inject.Provider<BoardSize> settings;
  final javax.inject.Provider<EventBus<SelectionEvent>> eventBus;
  final javax.inject.Provider<SudokuMoveSubmitter> moveHelper;
  final javax.inject.Provider<CellSelector> pieceStore;
  final javax.inject.Provider<SudokuTimedGame> gameStore;
  final javax.inject.Provider<SudokuBoardView> gameState;
  final javax.inject.Provider<GameSessionHolder<GameSession>> hintStore;
  final javax.inject.Provider<SudokuBoardModel> board;
  final javax.inject.Provider<SudokuSupportMode> screenFactory;
  final javax.inject.Provider<BoardView> moveQueue;
  final javax.inject.Provider<CompletionChecker> clock;
  final javax.inject.Provider<GameState> audio;
  final javax.inject.Provider<ClipboardHost> navigation;
  final javax.inject.Provider<TutorialStep> uiState;
  
  public GameDependencies(javax.inject.Provider<WidgetFactory> resources, javax.inject.Provider<BoardSize> settings, javax.inject.Provider<EventBus<SelectionEvent>> eventBus, javax.inject.Provider<SudokuMoveSubmitter> moveHelper, javax.inject.Provider<CellSelector> pieceStore, javax.inject.Provider<SudokuTimedGame> gameStore, javax.inject.Provider<SudokuBoardView> gameState, javax.inject.Provider<GameSessionHolder<GameSession>> hintStore, javax.inject.Provider<SudokuBoardModel> board, javax.inject.Provider<SudokuSupportMode> screenFactory, javax.inject.Provider<BoardView> moveQueue, javax.inject.Provider<CompletionChecker> clock, javax.inject.Provider<GameState> audio, javax.inject.Provider<ClipboardHost> navigation, javax.inject.Provider<TutorialStep> uiState)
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
