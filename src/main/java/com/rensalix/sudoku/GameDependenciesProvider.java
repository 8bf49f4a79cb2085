/*
 * Acts as the dagger factory for the game screen's dependency bundle. It keeps the providers it
 * received and forwards those same objects into each bundle, so separate bundles share providers,
 * and any scoping those providers apply carries over to all of them. Nothing here calls get on a
 * provider, so building this factory or a bundle leaves the object graph unchanged.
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
 * Every get builds a new GameDependencies from the same fifteen providers. The providers are passed
 * unresolved, in the constructor's parameter order. Each parameter has a distinct type, so a
 * swapped argument fails to compile. When adding a dependency, add it to the field list, to this
 * constructor and to the get call.
 */
public final class GameDependenciesProvider
  implements dagger.internal.Factory
{
  /**
   * These fields are held only to be forwarded: get reads each one once per call and never
   * resolves it.
   */
  private final javax.inject.Provider<WidgetFactory> widgetsProvider;
  private final javax.inject.Provider<BoardSize> boardSizeProvider;
  private final javax.inject.Provider<EventBus<SelectionEvent>> eventBusProvider;
  private final javax.inject.Provider<SudokuMoveSubmitter> moveSubmitterProvider;
  private final javax.inject.Provider<CellSelector> selectionProvider;
  private final javax.inject.Provider<SudokuTimedGame> timerProvider;
  private final javax.inject.Provider<SudokuBoardView> sudokuBoardViewProvider;
  private final javax.inject.Provider<GameSessionHolder<GameSession>> sessionHolderProvider;
  private final javax.inject.Provider<SudokuBoardModel> boardModelProvider;
  private final javax.inject.Provider<SudokuSupportMode> supportModeProvider;
  private final javax.inject.Provider<BoardView> boardViewProvider;
  private final javax.inject.Provider<CompletionChecker> completionCheckerProvider;
  private final javax.inject.Provider<GameState> gameStateProvider;
  private final javax.inject.Provider<ClipboardHost> clipboardHostProvider;
  private final javax.inject.Provider<TutorialStep> tutorialStepProvider;
  
  /**
   * The factory type is raw, so get is declared to return Object and a caller needs a cast to
   * GameDependencies. GameModuleProvider avoids the cast by taking a typed
   * Provider<GameDependencies>.
   */
  @Override
  public final Object get()
  {
    // For example, two calls return two distinct GameDependencies whose widgetsProvider fields are
    // the same object.
    return new GameDependencies(widgetsProvider, boardSizeProvider, eventBusProvider, moveSubmitterProvider, selectionProvider, timerProvider, sudokuBoardViewProvider, sessionHolderProvider, boardModelProvider, supportModeProvider, boardViewProvider, completionCheckerProvider, gameStateProvider, clipboardHostProvider, tutorialStepProvider);
  }
  
  /**
   * Each argument is stored as given. A null provider is accepted here and fails only when a user
   * of the bundle calls get on it.
   */
  public GameDependenciesProvider(javax.inject.Provider<WidgetFactory> widgetsProvider, javax.inject.Provider<BoardSize> boardSizeProvider, javax.inject.Provider<EventBus<SelectionEvent>> eventBusProvider, javax.inject.Provider<SudokuMoveSubmitter> moveSubmitterProvider, javax.inject.Provider<CellSelector> selectionProvider, javax.inject.Provider<SudokuTimedGame> timerProvider, javax.inject.Provider<SudokuBoardView> sudokuBoardViewProvider, javax.inject.Provider<GameSessionHolder<GameSession>> sessionHolderProvider, javax.inject.Provider<SudokuBoardModel> boardModelProvider, javax.inject.Provider<SudokuSupportMode> supportModeProvider, javax.inject.Provider<BoardView> boardViewProvider, javax.inject.Provider<CompletionChecker> completionCheckerProvider, javax.inject.Provider<GameState> gameStateProvider, javax.inject.Provider<ClipboardHost> clipboardHostProvider, javax.inject.Provider<TutorialStep> tutorialStepProvider)
  {
    // All fields are final, so the set of providers is fixed for the whole life of this factory.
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
