package com.rensalix.board;

import com.rensalix.piece.PieceType;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.ui.widgets.ResizableGroup;

/**
 * The board actor as the game holds it once loaded.
 */
public abstract class BoardLayer<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>>
		extends ResizableGroup {

	/**
	 * Builds a board actor.
	 */
	public interface Builder<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>> {
	}
}
