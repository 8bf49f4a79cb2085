/*
 * Concrete CellBoolMap type that copy returns; adds no behaviour of its own.
 */
package com.rensalix.grid;

import com.rensalix.serializable.tile.Dimension;

public class BooleanGrid extends CellBoolMap {

    public BooleanGrid(Dimension dimension) {
        super(dimension);
    }
}
