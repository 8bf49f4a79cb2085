/*
 * Toggles support mode through its stored settings flag, then rebuilds the board view and
 * refreshes the support button icon and the number pad colours, both of which read the mode.
 */
package com.rensalix.sudoku;

final class SupportModeTask implements Runnable {
  private final GameScreen screen;
  private final SudokuSupportMode supportMode;
  private final BoardView boardView;

  private SupportModeTask(final GameScreen screen, final SudokuSupportMode supportMode, final BoardView boardView) {
    this.screen = screen;
    this.supportMode = supportMode;
    this.boardView = boardView;
  }

  public static Runnable create(final GameScreen screen, final SudokuSupportMode supportMode, final BoardView boardView) {
    return new SupportModeTask(screen, supportMode, boardView);
  }

  @Override
  public void run() {
    // The stored flag marks support mode as off: clear it to switch on, set it to switch off.
    if (!supportMode.isSupportModeOn()) {
      supportMode.settings.unset("SudokuSupportModeOff");
    } else {
      supportMode.settings.set("SudokuSupportModeOff");
    }
    // The board is rebuilt after the flag changes, so it is drawn with the new mode.
    boardView.rebuildBoard();
    screen.updateSupportButton();
    screen.refreshNumberPad();
  }
}
