package com.rensalix.engine;

import com.rensalix.game.GameSession;
import com.rensalix.piece.PieceType;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.state.GameState;

/**
 * Whose turn it is and how many moves were accepted since the last reset; input carries both, so
 * a move made against an older position is recognised as stale.
 */
public class GameController<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> {
  public final GameState status;
  private final GameSession<COORD> game;
  private int position;

  public GameController(GameState status, GameSession<COORD> game) {
    this.status = status;
    this.game = game;
  }

  public GameSide getPlayer() {
    return game.getSide();
  }

  public int getPosition() {
    return position;
  }

  public void advance() {
    position++;
  }

  public void reset() {
    position = 0;
  }
}
