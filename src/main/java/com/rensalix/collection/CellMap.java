package com.rensalix.collection;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

/**
 * One object per cell, stored row by row; a cell never set reads null.
 */
public class CellMap<T> {

    public final Dimension dimension;
    private final Object[] values;

    public CellMap(Dimension dimension) {
        this.dimension = dimension;
        this.values = new Object[dimension.getSize()];
    }

    private int index(Cell cell) {
        return cell.getRow() * dimension.getNumberOfColumns() + cell.getColumn();
    }

    @SuppressWarnings("unchecked")
    public T get(Cell cell) {
        return (T) values[index(cell)];
    }

    public void put(Cell cell, T value) {
        values[index(cell)] = value;
    }
}
