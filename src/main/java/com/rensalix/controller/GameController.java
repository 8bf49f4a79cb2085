/*
 * Interface that lists what a game controller exposes: its grid, the moves, the side to move, the
 * game state, and operations to test, apply and reset moves. It defines no behaviour; each
 * implementation decides how these work together.
 */
package com.rensalix.controller;

import com.rensalix.grid.Grid;
import com.rensalix.piece.PieceType;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.state.GameState;

import java.util.List;

/**
 * Holds a game's grid, moves and state for AbstractGame.
 */
public interface GameController<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> {

    Grid<TYPE, COORD, DIM> getGrid();

    boolean isFinished();

    void reset();

    GameSide getCurrentSide();

    List<MOVE> getMoves();

    GameState getState();

    void applyMove(MOVE move);

    boolean isValidMove(MOVE move);
}
