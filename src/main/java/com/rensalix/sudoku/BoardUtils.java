package com.rensalix.sudoku;

import com.rensalix.geometry.CellUtils;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

public final class BoardUtils {

    // Value 0 is shown as '.', values from 1 on as 'a', 'b', ...
    public static char valueLetter(int value) {
        return value == 0 ? '.' : (char) ('a' + value - 1);
    }

    /**
     * Cells in the same blockSize square share an index; with blockSize 3, cell (4, 7) maps to
     * block row 1, column 2 before indexing.
     */
    public static int blockIndex(Cell cell, int blockSize) {
        return CellUtils.indexOf(
                Cell.of(cell.getRow() / blockSize, cell.getColumn() / blockSize),
                Dimension.of(blockSize, blockSize));
    }

    /**
     * Also true when both arguments are the same cell.
     */
    public static boolean sharesLineOrBlock(Cell first, Cell second, int blockSize) {
        return first.getRow() == second.getRow()
                || first.getColumn() == second.getColumn()
                || blockIndex(first, blockSize) == blockIndex(second, blockSize);
    }
}
