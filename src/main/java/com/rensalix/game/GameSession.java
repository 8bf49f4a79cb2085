package com.rensalix.game;

import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Coordinate;

/** Game lifecycle of a board model. */
public interface GameSession<COORD extends Coordinate> {
  GameSide getSide();

  boolean undo();

  void startNewGame();
}
