package com.rensalix.sudoku;

public final class SudokuScreenLayoutProvider
  implements a.a.c_2
{
  /**
   * The shared instance returns a new layout on every get.
   */
  private static final SudokuScreenLayoutProvider INSTANCE = new SudokuScreenLayoutProvider();
  
  @Override
  public final Object get()
  {
    return new SudokuScreenLayout();
  }
  
  public static a.a.c_2<SudokuScreenLayout> getInstance()
  {
    return INSTANCE;
  }
}
