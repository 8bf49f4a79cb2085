package com.rensalix.sudoku;

import com.rensalix.logging.LoggerFactory;

/**
 * Each get resolves both holders and builds a new processor. The same board object goes to both
 * the processor and its base class.
 */
public final class SudokuMoveProcessorProvider
  implements a.a.c_2
{
  private final javax.a.a_2<LoggerFactory> contextProvider;
  private final javax.a.a_2<SudokuBoardModel> boardProvider;
  
  @Override
  public final Object get()
  {
    return new SudokuMoveProcessor(contextProvider.get(), boardProvider.get());
  }
  
  public SudokuMoveProcessorProvider(javax.a.a_2<LoggerFactory> contextProvider, javax.a.a_2<SudokuBoardModel> boardProvider)
  {
    this.contextProvider = contextProvider;
    this.boardProvider = boardProvider;
  }
}
