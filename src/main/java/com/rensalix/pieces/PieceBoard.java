/*
 * Joins BaseGrid's coordinate-based reads with CellGrid's typed dimension.
 */
package com.rensalix.pieces;

import com.rensalix.grid.BaseGrid;
import com.rensalix.grid.CellGrid;
import com.rensalix.piece.PieceType;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

public interface PieceBoard<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>>
        extends BaseGrid, CellGrid<COORD, DIM> {

    @SuppressWarnings("unchecked")
    @Override
    default DIM getDimension() {
        // Unchecked cast of the raw type: a mismatch is not caught here and shows up as
        // ClassCastException where the caller uses DIM.
        return (DIM) getType();
    }
}
