/*
 * Receives a digit from the number pad and enters it into the cell the selector currently holds,
 * through the move submitter; when no cell is selected the digit is dropped.
 */
package com.rensalix.sudoku;

import com.rensalix.common.function.ValueConsumer;
import com.rensalix.serializable.tile.Cell;

final class CellValueListener implements ValueConsumer<Integer> {
  private final CellSelector selection;
  private final SudokuMoveSubmitter moveSubmitter;

  CellValueListener(final CellSelector selection, final SudokuMoveSubmitter moveSubmitter) {
    this.selection = selection;
    this.moveSubmitter = moveSubmitter;

  }

  @Override
  public void accept(final Integer value) {
    final Cell selected = selection.selected;
    if (selected != null) {
      moveSubmitter.enterValue(selected, value);
    }
  }
}
