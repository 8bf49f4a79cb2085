/*
 * Reads a grid by coordinate: its dimension type, a cell's emptiness, index and item.
 */
package com.rensalix.grid;

import com.rensalix.model.Item;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

public interface BaseGrid {

    DimensionType getType();

    boolean isEmpty(Coordinate coord);

    int indexOf(Coordinate coord);

    Item getItem(Coordinate coord);
}
