/*
 * Carries a move's origin cell and the cells to ripple; BoardView.execute reads both.
 */
package com.rensalix.sudoku;

import com.rensalix.result.MoveResult;
import com.rensalix.serializable.tile.Cell;

import java.util.List;

public final class MoveEvent implements MoveResult {

    final Cell cell;
    final List<Cell> cells;

    public MoveEvent(Cell cell, List<Cell> cells) {
        this.cell = cell;
        this.cells = cells;
    }
}
