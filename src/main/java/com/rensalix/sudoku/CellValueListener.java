package com.rensalix.sudoku;

import com.rensalix.common.function.ValueConsumer;
import com.rensalix.serializable.tile.Cell;

/**
 * Forwards a chosen digit to the currently selected cell.
 */
final class CellValueListener implements ValueConsumer {
  private final CellSelector gameController;
  private final SudokuMoveSubmitter pencilState;

  CellValueListener(final CellSelector gameController, final SudokuMoveSubmitter pencilState) {
    this.gameController = gameController;
    this.pencilState = pencilState;

  }

  @Override
  public void accept(final Object o) {
    final Cell selected = gameController.selected;
    // With no selected cell, the digit is dropped.
    if (selected != null) {
      // The value must be an Integer; anything else fails the cast.
      pencilState.enterValue(selected, (int) ((Integer) o));
    }
  }
}
