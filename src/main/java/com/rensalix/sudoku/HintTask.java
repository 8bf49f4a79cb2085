package com.rensalix.sudoku;

import com.rensalix.serializable.sudoku.models.SudokuPieceMove;
import com.rensalix.serializable.tile.Cell;

/**
 * Asks for a hint on the selected cell and records that one was used for this board.
 */
final class HintTask implements Runnable {
  private final GameScreen screen;
  private final CellSelector selection;
  private final SudokuMoveSubmitter pencilState;

  private HintTask(final GameScreen screen, final CellSelector selection, final SudokuMoveSubmitter pencilState) {
    this.screen = screen;
    this.selection = selection;
    this.pencilState = pencilState;
  }

  public static Runnable create(
      final GameScreen screen,
      final CellSelector selection,
      final SudokuMoveSubmitter pencilState
  ) {
    return new HintTask(screen, selection, pencilState);
  }

  @Override
  public void run() {
    final GameScreen screen = this.screen;
    final CellSelector selection = this.selection;
    final SudokuMoveSubmitter pencilState = this.pencilState;
    final Cell selected = selection.selected;
    // With no selected cell, nothing happens, not even the button refresh.
    if (selected != null) {
      if (pencilState.canHint()) {
        pencilState.submit(SudokuPieceMove.askForHint(selected));
        pencilState.flags.setFlag("can_hint_" + pencilState.board.getTitle());
      }
      // Refreshed whether or not a hint was given, so the button disables once hints run out.
      screen.updateHintButton();
    }
  }
}
