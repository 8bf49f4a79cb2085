/*
 * An IntGrid built from a Dimension that also exposes that same dimension, typed as a
 * DimensionType of Cell.
 */
package com.rensalix.tiles;

import com.rensalix.grid.IntGrid;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.serializable.tile.DimensionType;

public class IntTileMap extends IntGrid {

    public final DimensionType<Cell> dimensionType;

    public IntTileMap(Dimension dimension) {
        super(dimension);
        this.dimensionType = dimension;
    }
}
