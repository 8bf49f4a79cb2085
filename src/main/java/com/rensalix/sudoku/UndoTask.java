package com.rensalix.sudoku;

/**
 * Takes back the last move, then redraws the board and the digit colours.
 */
final class UndoTask implements Runnable {
  private final GameScreen screen;
  private final SudokuBoardModel gameController;
  private final BoardView undoManager;

  private UndoTask(final GameScreen screen, final SudokuBoardModel gameController, final BoardView undoManager) {
    this.screen = screen;
    this.gameController = gameController;
    this.undoManager = undoManager;
  }

  public static Runnable create(final GameScreen screen, final SudokuBoardModel gameController, final BoardView undoManager) {
    return new UndoTask(screen, gameController, undoManager);
  }

  @Override
  public void run() {
    if (this.gameController.undo()) {
      this.undoManager.rebuildBoard();
      this.screen.refreshNumberPad();
    }
  }
}
