package com.rensalix.moves;

import com.rensalix.piece.PieceType;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

/** Tutorial wiring slot; no member is used. */
public interface MoveGenerator<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> {
}
