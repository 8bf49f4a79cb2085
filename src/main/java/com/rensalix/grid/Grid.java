package com.rensalix.grid;

import com.rensalix.piece.PieceType;
import com.rensalix.pieces.PieceBoard;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

/**
 * Interface representing the functionality of a grid.
 */
public interface Grid<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>> extends BaseGrid, PieceBoard<TYPE, COORD, DIM> {
}
