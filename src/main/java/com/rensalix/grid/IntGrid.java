/*
 * Concrete CellIntMap type that copy returns; adds no behaviour of its own.
 */
package com.rensalix.grid;

import com.rensalix.serializable.tile.Dimension;

public class IntGrid extends CellIntMap {

    public IntGrid(Dimension dimension) {
        super(dimension);
    }
}
