package com.rensalix.grid;

import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

/**
 * Read-only face of a grid: its dimension.
 */
public interface CellGrid<COORD extends Coordinate, DIM extends DimensionType<COORD>> {

    DIM getDimension();
}
