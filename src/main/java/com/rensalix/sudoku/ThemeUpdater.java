/*
 * Runnable that reruns the board view's theme update when run; the view registers it for
 * ThemeChangedEvent.
 */
package com.rensalix.sudoku;

final class ThemeUpdater implements Runnable {
  private final SudokuBoardView view;

  @Override
  public void run() {
    view.updateTheme();
  }

  private ThemeUpdater(SudokuBoardView view) {
    this.view = view;
  }

  public static Runnable create(SudokuBoardView view) {
    return new ThemeUpdater(view);
  }
}
