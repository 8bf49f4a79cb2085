/*
 * Extends the base game contract with turn play: submitting a move for a MoveResult, restoring
 * from settings plus a dimension and a move history, and reading the current side, the move list
 * and the game state.
 */
package com.rensalix.boardgame;

import com.rensalix.piece.PieceType;
import com.rensalix.result.MoveResult;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.state.GameState;

import java.util.List;

public interface MoveGame<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> extends Game<TYPE, COORD, DIM> {

    MoveResult makeMove(MOVE move);

    boolean restore(TwoPlayerBoardGameSettings settings, DIM dimension, List<MOVE> moves);

    GameSide getCurrentSide();

    List<MOVE> getMoves();

    GameState getState();
}
