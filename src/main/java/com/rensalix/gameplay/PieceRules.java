package com.rensalix.gameplay;

import com.rensalix.piece.PieceType;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

/** Tutorial wiring slot; no member is used. */
public interface PieceRules<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>> {
}
