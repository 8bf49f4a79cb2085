/*
 * Keeps one boolean per cell of a Dimension in a flat row-major array sized by getSize. put and
 * set write the same slot, and copy builds a new BooleanGrid holding the same values.
 */
package com.rensalix.grid;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import java.util.Arrays;

/**
 * One boolean per cell, stored row by row; every cell starts false.
 */
public class CellBoolMap {

    public final Dimension dimension;
    public final boolean[] values;

    public CellBoolMap(Dimension dimension) {
        this.dimension = dimension;
        this.values = new boolean[dimension.getSize()];
    }

    private int index(Cell cell) {
        // Example: with 5 columns, row 2 column 3 maps to 2 * 5 + 3 = 13.
        return cell.getRow() * dimension.getNumberOfColumns() + cell.getColumn();
    }

    public boolean get(Cell cell) {
        return values[index(cell)];
    }

    public void put(Cell cell, boolean value) {
        values[index(cell)] = value;
    }

    public void set(Cell cell, boolean value) {
        put(cell, value);
    }

    public void copyFrom(CellBoolMap other) {
        // Copies values.length entries, so other must hold at least as many cells; the dimensions
        // are not compared.
        System.arraycopy(other.values, 0, values, 0, values.length);
    }

    public BooleanGrid copy() {
        BooleanGrid copy = new BooleanGrid(dimension);
        copy.copyFrom(this);
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        // Equal only when the dimensions are equal and every cell holds the same value.
        return o instanceof CellBoolMap && dimension.equals(((CellBoolMap) o).dimension)
                && Arrays.equals(values, ((CellBoolMap) o).values);
    }

    @Override
    public int hashCode() {
        return dimension.hashCode() * 31 + Arrays.hashCode(values);
    }
}
