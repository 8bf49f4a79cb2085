/*
 * Shares one factory instance through getInstance, but each get returns a new SudokuScreenLayout,
 * which holds no fields.
 */
package com.rensalix.sudoku;

public final class SudokuScreenLayoutProvider
  implements dagger.internal.Factory
{
  private static final SudokuScreenLayoutProvider INSTANCE = new SudokuScreenLayoutProvider();
  
  @Override
  public final Object get()
  {
    return new SudokuScreenLayout();
  }
  
  public static dagger.internal.Factory<SudokuScreenLayout> getInstance()
  {
    return INSTANCE;
  }
}
