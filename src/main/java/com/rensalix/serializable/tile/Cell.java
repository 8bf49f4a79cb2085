/*
 * Immutable board position, made through of(), which builds a new object on each call. Equality
 * and hashing use row and column, so two separately made cells match each other in sets and maps.
 */
package com.rensalix.serializable.tile;

/**
 * A row and column pair, compared by value. No bounds are checked.
 */
public final class Cell implements Coordinate {

    private final int row;
    private final int column;

    private Cell(int row, int column) {
        this.row = row;
        this.column = column;
    }

    public static Cell of(int row, int column) {
        return new Cell(row, column);
    }

    public int getRow() {
        return row;
    }

    public int getColumn() {
        return column;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Cell && ((Cell) o).row == row && ((Cell) o).column == column;
    }

    @Override
    public int hashCode() {
        // Example: (1, 2) hashes to 1*31+2 = 33.
        return row * 31 + column;
    }

    @Override
    public String toString() {
        return "(" + row + "," + column + ")";
    }
}
