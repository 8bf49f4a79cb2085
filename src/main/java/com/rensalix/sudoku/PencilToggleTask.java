package com.rensalix.sudoku;

/**
 * Flips pencil mode and refreshes the pad at once, so digit colours and the pencil icon never lag
 * behind the flag.
 */
final class PencilToggleTask implements Runnable {
  private final GameScreen screen;
  private final SudokuMoveSubmitter pencilState;

  private PencilToggleTask(final GameScreen screen, final SudokuMoveSubmitter pencilState) {
    this.screen = screen;
    this.pencilState = pencilState;
  }

  public static Runnable create(final GameScreen screen, final SudokuMoveSubmitter pencilState) {
    return new PencilToggleTask(screen, pencilState);
  }

  @Override
  public void run() {
    final GameScreen screen = this.screen;
    final SudokuMoveSubmitter pencilState = this.pencilState;
    pencilState.pencilMode = !pencilState.pencilMode;
    screen.refreshNumberPad();
  }
}
