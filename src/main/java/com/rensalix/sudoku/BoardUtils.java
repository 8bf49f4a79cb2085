package com.rensalix.sudoku;

import com.rensalix.geometry.CellUtils;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

public final class BoardUtils {

    // Column 0 is shown as '.', columns from 1 on as 'a', 'b', ...
    public static char columnLetter(int column) {
        return column == 0 ? '.' : (char) ('a' + column - 1);
    }

    /**
     * Cells in the same blockRadius square share an index; with blockRadius 3, cell (4, 7) maps to
     * block row 1, column 2 before indexing.
     */
    public static int blockIndex(Cell cell, int blockRadius) {
        return CellUtils.indexOf(
                Cell.of(cell.getRow() / blockRadius, cell.getColumn() / blockRadius),
                Dimension.of(blockRadius, blockRadius));
    }

    /**
     * Also true when both arguments are the same cell.
     */
    public static boolean sharesLineOrBlock(Cell first, Cell second, int blockRadius) {
        return first.getRow() == second.getRow()
                || first.getColumn() == second.getColumn()
                || blockIndex(first, blockRadius) == blockIndex(second, blockRadius);
    }
}
