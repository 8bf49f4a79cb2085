package com.rensalix.gameplay;

import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

/** Maps a screen point to the board coordinate under it, or null. */
public interface CoordinateMap<COORD extends Coordinate, DIM extends DimensionType<COORD>> {
  COORD coordinateAt(float x, float y);
}
