package com.rensalix.geometry;

/**
 * A point in cell units, row first.
 */
public final class Point {

    public final float row;
    public final float column;

    private Point(float row, float column) {
        this.row = row;
        this.column = column;
    }

    public static Point of(float row, float column) {
        return new Point(row, column);
    }
}
