package com.rensalix.grid;

import com.google.common.base.Function;
import com.rensalix.collection.CellMap;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

public class ObjectGrid<T> extends CellMap<T> {

    public ObjectGrid(Dimension dimension) {
        super(dimension);
    }

    /**
     * Calls the factory once per cell, so every cell gets its own object.
     */
    public void fill(Function<? super Cell, ? extends T> factory) {
        for (Cell cell : dimension) {
            put(cell, factory.apply(cell));
        }
    }
}
