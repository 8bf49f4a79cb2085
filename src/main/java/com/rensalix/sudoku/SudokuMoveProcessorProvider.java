package com.rensalix.sudoku;

import com.rensalix.logging.LoggerFactory;

/**
 * Each get resolves both providers and builds a new processor. The same board object goes to both
 * the processor and its base class.
 */
public final class SudokuMoveProcessorProvider
  implements dagger.internal.Factory
{
  private final javax.inject.Provider<LoggerFactory> loggerFactoryProvider;
  private final javax.inject.Provider<SudokuBoardModel> boardModelProvider;
  
  @Override
  public final Object get()
  {
    return new SudokuMoveProcessor(loggerFactoryProvider.get(), boardModelProvider.get());
  }
  
  public SudokuMoveProcessorProvider(javax.inject.Provider<LoggerFactory> loggerFactoryProvider, javax.inject.Provider<SudokuBoardModel> boardModelProvider)
  {
    this.loggerFactoryProvider = loggerFactoryProvider;
    this.boardModelProvider = boardModelProvider;
  }
}
