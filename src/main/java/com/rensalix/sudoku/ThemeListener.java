/*
 * Listener that reruns the board view's theme update on every notification and ignores the data
 * passed with it.
 */
package com.rensalix.sudoku;

import com.rensalix.core.listeners.Listener;

final class ThemeListener implements Listener {
  private final SudokuBoardView view;

  @Override public void onChanged(Object data) {
    view.updateTheme();
  }

  ThemeListener(SudokuBoardView view) {
    this.view = view;
  }
}
