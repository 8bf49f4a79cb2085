/*
 * Small cell helpers: a flat index, an offset by a delta, and a random cell within a dimension.
 */
package com.rensalix.geometry;

import com.rensalix.util.RandomUtils;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import java.util.Random;

public final class CellUtils {

    public static int indexOf(Cell cell, Dimension dimension) {
        // Row-major: row 2, column 3 in a 9-column grid gives 2*9+3 = 21.
        return cell.getRow() * dimension.getNumberOfColumns() + cell.getColumn();
    }

    public static Cell offset(CellOffset offset, Cell cell) {
        // No bounds check, so the result can lie outside any grid.
        return Cell.of(cell.getRow() + offset.rowDelta, cell.getColumn() + offset.columnDelta);
    }

    public static Cell randomCell(Dimension dimension, Random random) {
        return Cell.of(
                RandomUtils.nextIndex(dimension.getNumberOfRows(), random),
                RandomUtils.nextIndex(dimension.getNumberOfColumns(), random)
        );
    }
}
