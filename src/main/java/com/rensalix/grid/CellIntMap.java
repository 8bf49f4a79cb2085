/*
 * Keeps one int per cell of a Dimension in a flat row-major array sized by getSize. put and set
 * write the same slot, and copy builds a new IntGrid holding the same values.
 */
package com.rensalix.grid;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import java.util.Arrays;

/**
 * One int per cell, stored row by row; every cell starts at 0.
 */
public class CellIntMap {

    public final Dimension dimension;
    final int[] values;

    public CellIntMap(Dimension dimension) {
        this.dimension = dimension;
        this.values = new int[dimension.getSize()];
    }

    private int index(Cell cell) {
        // Example: with 4 columns, row 3 column 1 maps to 3 * 4 + 1 = 13.
        return cell.getRow() * dimension.getNumberOfColumns() + cell.getColumn();
    }

    public int get(Cell cell) {
        return values[index(cell)];
    }

    public void put(Cell cell, int value) {
        values[index(cell)] = value;
    }

    public void set(Cell cell, int value) {
        put(cell, value);
    }

    public void fill(int value) {
        // Sets every cell to the same value, e.g. fill(-1) to mark all cells at once.
        Arrays.fill(values, value);
    }

    public void copyFrom(CellIntMap other) {
        // Copies values.length entries, so other must hold at least as many cells; the dimensions
        // are not compared.
        System.arraycopy(other.values, 0, values, 0, values.length);
    }

    public IntGrid copy() {
        IntGrid copy = new IntGrid(dimension);
        copy.copyFrom(this);
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        // Equal only when the dimensions are equal and every cell holds the same value.
        return o instanceof CellIntMap && dimension.equals(((CellIntMap) o).dimension)
                && Arrays.equals(values, ((CellIntMap) o).values);
    }

    @Override
    public int hashCode() {
        return dimension.hashCode() * 31 + Arrays.hashCode(values);
    }
}
