/*
 * Builds, through create, a Runnable that asks the board model to undo and redraws the board and
 * the number pad only when that undo succeeds.
 */
package com.rensalix.sudoku;

/**
 * Takes back the last move, then redraws the board and the digit colours.
 */
final class UndoTask implements Runnable {
  private final GameScreen screen;
  private final SudokuBoardModel boardModel;
  private final BoardView boardView;

  private UndoTask(final GameScreen screen, final SudokuBoardModel boardModel, final BoardView boardView) {
    this.screen = screen;
    this.boardModel = boardModel;
    this.boardView = boardView;
  }

  public static Runnable create(final GameScreen screen, final SudokuBoardModel boardModel, final BoardView boardView) {
    return new UndoTask(screen, boardModel, boardView);
  }

  @Override
  public void run() {
    // When undo returns false nothing was taken back, so the board and the number pad are left
    // untouched.
    if (this.boardModel.undo()) {
      this.boardView.rebuildBoard();
      this.screen.refreshNumberPad();
    }
  }
}
