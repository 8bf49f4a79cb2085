/*
 * Declares the minimal board game contract: access to its grid, loading from two-player settings,
 * a finished flag, and a copy with the same generic shape.
 */
package com.rensalix.boardgame;

import com.rensalix.grid.Grid;
import com.rensalix.piece.PieceType;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

public interface Game<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>> {

    Grid<TYPE, COORD, DIM> getGrid();

    void load(TwoPlayerBoardGameSettings settings);

    boolean isFinished();

    Game<TYPE, COORD, DIM> copy();
}
