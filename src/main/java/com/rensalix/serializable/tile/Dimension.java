/*
 * Immutable rows-by-columns extent whose size is the product of the two counts. Each iterator()
 * call returns a fresh iterator that yields cells in row-major order from a running index.
 * contains() tests a cell against the same bounds, and equality and hashing use both counts.
 */
package com.rensalix.serializable.tile;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Rows by columns, compared by value. Iterates its cells row by row.
 */
public final class Dimension implements DimensionType<Cell> {

    private final int rows;
    private final int columns;

    private Dimension(int rows, int columns) {
        this.rows = rows;
        this.columns = columns;
    }

    public static Dimension of(int rows, int columns) {
        return new Dimension(rows, columns);
    }

    public int getNumberOfRows() {
        return rows;
    }

    public int getNumberOfColumns() {
        return columns;
    }

    @Override
    public int getSize() {
        return rows * columns;
    }

    /**
     * Bounds are half-open: on a 9x9 board, (0,0) and (8,8) are inside, while (9,0) and (-1,3) are
     * not.
     */
    public boolean contains(Cell cell) {
        return cell.getRow() >= 0 && cell.getRow() < rows && cell.getColumn() >= 0 && cell.getColumn() < columns;
    }

    @Override
    public Iterator<Cell> iterator() {
        return new Iterator<Cell>() {
            private int index = 0;

            @Override
            public boolean hasNext() {
                // The size is read on each check. With zero rows or columns it is 0, so iteration
                // ends before next() ever divides by columns.
                return index < getSize();
            }

            @Override
            public Cell next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                // The index maps to a position. With 4 columns, index 5 gives row 5/4 = 1 and
                // column 5%4 = 1; index 3 gives (0,3).
                Cell cell = Cell.of(index / columns, index % columns);
                index++;
                return cell;
            }
        };
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Dimension && ((Dimension) o).rows == rows && ((Dimension) o).columns == columns;
    }

    @Override
    public int hashCode() {
        return rows * 31 + columns;
    }

    @Override
    public String toString() {
        return rows + "x" + columns;
    }
}
