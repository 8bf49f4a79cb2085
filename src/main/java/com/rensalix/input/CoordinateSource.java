package com.rensalix.input;

import com.rensalix.serializable.tile.Coordinate;

/** Where board touches come from; select acts as a touch on that coordinate. */
public interface CoordinateSource<COORD extends Coordinate> {
  void select(COORD coordinate);
}
