/*
 * Looks up a cell's square from BoardView only when get is called; it returns null if no square is
 * stored yet.
 */
package com.rensalix.sudoku;

import com.rensalix.core.function.Supplier;
import com.rensalix.serializable.tile.Cell;

final class SquareSupplier implements Supplier {

    private final BoardView boardView;
    private final Cell cell;

    SquareSupplier(BoardView boardView, Cell cell) {
        this.boardView = boardView;
        this.cell = cell;
    }

    @Override
    public Object get() {
        return boardView.squares.get(cell);
    }
}
