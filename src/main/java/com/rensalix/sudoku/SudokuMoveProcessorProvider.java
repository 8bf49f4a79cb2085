package com.rensalix.sudoku;

import com.rensalix.logging.LoggerFactory;

/**
 * Each get resolves both holders and builds a new processor. The same board object goes to both
 * the processor and its base class.
 */
public final class SudokuMoveProcessorProvider
  implements dagger.internal.Factory
{
  private final javax.inject.Provider<LoggerFactory> contextProvider;
  private final javax.inject.Provider<SudokuBoardModel> boardProvider;
  
  @Override
  public final Object get()
  {
    return new SudokuMoveProcessor(contextProvider.get(), boardProvider.get());
  }
  
  public SudokuMoveProcessorProvider(javax.inject.Provider<LoggerFactory> contextProvider, javax.inject.Provider<SudokuBoardModel> boardProvider)
  {
    this.contextProvider = contextProvider;
    this.boardProvider = boardProvider;
  }
}
