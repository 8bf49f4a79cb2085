/*
 * Carries the game screen's providers as one value. GameDependenciesProvider builds it and
 * GameModuleProvider passes it to GameScreen.Factory. A dependency is created or fetched only when
 * a caller invokes get on its field. Whether that returns a shared instance or a new one depends
 * on the provider supplied here.
 */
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
 * Bundles fifteen providers for the game screen. The fields are package-private so classes in this
 * package read them directly. No get is called while the bundle is built, so no dependency is
 * created at that point.
 */
public final class GameDependencies
{
  final javax.inject.Provider<WidgetFactory> widgetsProvider;
  final javax.inject.Provider<BoardSize> boardSizeProvider;
  /**
   * Event bus typed for SelectionEvent, distinct from the LifecycleEvent bus that the storage
   * classes subscribe to.
   */
  final javax.inject.Provider<EventBus<SelectionEvent>> eventBusProvider;
  /**
   * SudokuMoveSubmitter from this package, which turns entered values into digit or pencil-note
   * moves on the move queue.
   */
  final javax.inject.Provider<SudokuMoveSubmitter> moveSubmitterProvider;
  final javax.inject.Provider<CellSelector> selectionProvider;
  final javax.inject.Provider<SudokuTimedGame> timerProvider;
  final javax.inject.Provider<SudokuBoardView> sudokuBoardViewProvider;
  final javax.inject.Provider<GameSessionHolder<GameSession>> sessionHolderProvider;
  final javax.inject.Provider<SudokuBoardModel> boardModelProvider;
  final javax.inject.Provider<SudokuSupportMode> supportModeProvider;
  final javax.inject.Provider<BoardView> boardViewProvider;
  final javax.inject.Provider<CompletionChecker> completionCheckerProvider;
  final javax.inject.Provider<GameState> gameStateProvider;
  final javax.inject.Provider<ClipboardHost> clipboardHostProvider;
  final javax.inject.Provider<TutorialStep> tutorialStepProvider;
  
  /**
   * Parameters follow the same order as the fields and as the arguments in
   * GameDependenciesProvider.get. A null argument is stored as given and fails only at the first
   * get on that field.
   */
  public GameDependencies(javax.inject.Provider<WidgetFactory> widgetsProvider, javax.inject.Provider<BoardSize> boardSizeProvider, javax.inject.Provider<EventBus<SelectionEvent>> eventBusProvider, javax.inject.Provider<SudokuMoveSubmitter> moveSubmitterProvider, javax.inject.Provider<CellSelector> selectionProvider, javax.inject.Provider<SudokuTimedGame> timerProvider, javax.inject.Provider<SudokuBoardView> sudokuBoardViewProvider, javax.inject.Provider<GameSessionHolder<GameSession>> sessionHolderProvider, javax.inject.Provider<SudokuBoardModel> boardModelProvider, javax.inject.Provider<SudokuSupportMode> supportModeProvider, javax.inject.Provider<BoardView> boardViewProvider, javax.inject.Provider<CompletionChecker> completionCheckerProvider, javax.inject.Provider<GameState> gameStateProvider, javax.inject.Provider<ClipboardHost> clipboardHostProvider, javax.inject.Provider<TutorialStep> tutorialStepProvider)
  {
    // The fields are final, so once built the bundle always hands out the same provider objects.
    this.widgetsProvider = widgetsProvider;
    this.boardSizeProvider = boardSizeProvider;
    this.eventBusProvider = eventBusProvider;
    this.moveSubmitterProvider = moveSubmitterProvider;
    this.selectionProvider = selectionProvider;
    this.timerProvider = timerProvider;
    this.sudokuBoardViewProvider = sudokuBoardViewProvider;
    this.sessionHolderProvider = sessionHolderProvider;
    this.boardModelProvider = boardModelProvider;
    this.supportModeProvider = supportModeProvider;
    this.boardViewProvider = boardViewProvider;
    this.completionCheckerProvider = completionCheckerProvider;
    this.gameStateProvider = gameStateProvider;
    this.clipboardHostProvider = clipboardHostProvider;
    this.tutorialStepProvider = tutorialStepProvider;
  }
}
