/*
 * Flips pencil mode on the shared move submitter, then has the screen refresh its number pad,
 * whose digit colours, pencil icon and sound depend on that flag.
 */
package com.rensalix.sudoku;

final class PencilToggleTask implements Runnable {
  private final GameScreen screen;
  private final SudokuMoveSubmitter moveSubmitter;

  private PencilToggleTask(final GameScreen screen, final SudokuMoveSubmitter moveSubmitter) {
    this.screen = screen;
    this.moveSubmitter = moveSubmitter;
  }

  public static Runnable create(final GameScreen screen, final SudokuMoveSubmitter moveSubmitter) {
    return new PencilToggleTask(screen, moveSubmitter);
  }

  @Override
  public void run() {
    moveSubmitter.pencilMode = !moveSubmitter.pencilMode;
    screen.refreshNumberPad();
  }
}
