/*
 * Interface for a board's state and rules: test a move with isLegal, apply it with applyMove, list
 * moves, check whether any remain, and read the result. isLegal and applyMove accept any
 * PieceMove, while getMoves returns the narrower MOVE type.
 */
package com.rensalix.game;

import com.rensalix.piece.PieceType;
import com.rensalix.pieces.PieceBoard;
import com.rensalix.result.GameResult;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import java.util.List;

/** Board state and rules that a move processor drives. */
public interface BoardModel<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> {
  void applyMove(PieceMove move);

  boolean isLegal(PieceMove move);

  List<MOVE> getMoves();

  PieceBoard<TYPE, COORD, DIM> getPieceFactory();

  GameResult getResult();

  boolean hasMoves();
}
