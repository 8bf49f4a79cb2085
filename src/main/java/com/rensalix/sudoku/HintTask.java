/*
 * Asks for a hint on the selected cell while the move submitter still allows one, sets a flag
 * named from the board title, then refreshes the screen's hint button.
 */
package com.rensalix.sudoku;

import com.rensalix.serializable.sudoku.models.SudokuPieceMove;
import com.rensalix.serializable.tile.Cell;

final class HintTask implements Runnable {
  private final GameScreen screen;
  private final CellSelector selection;
  private final SudokuMoveSubmitter moveSubmitter;

  private HintTask(final GameScreen screen, final CellSelector selection, final SudokuMoveSubmitter moveSubmitter) {
    this.screen = screen;
    this.selection = selection;
    this.moveSubmitter = moveSubmitter;
  }

  public static Runnable create(
      final GameScreen screen,
      final CellSelector selection,
      final SudokuMoveSubmitter moveSubmitter
  ) {
    return new HintTask(screen, selection, moveSubmitter);
  }

  @Override
  public void run() {
    final Cell selected = selection.selected;
    if (selected != null) {
      if (moveSubmitter.canHint()) {
        moveSubmitter.submit(SudokuPieceMove.askForHint(selected));
        // The flag name is the prefix can_hint_ followed by the board model's title.
        moveSubmitter.flags.setFlag("can_hint_" + moveSubmitter.boardModel.getTitle());
      }
      // Runs even when no hint was given, so after every press with a cell selected the button
      // follows canHint and the solved check.
      screen.updateHintButton();
    }
  }
}
