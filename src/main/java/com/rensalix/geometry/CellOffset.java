/*
 * Immutable integer step between cells, row first, made through of; deltas may be negative.
 */
package com.rensalix.geometry;

public final class CellOffset {

    public final int rowDelta;
    public final int columnDelta;

    private CellOffset(int rowDelta, int columnDelta) {
        this.rowDelta = rowDelta;
        this.columnDelta = columnDelta;
    }

    public static CellOffset of(int rowDelta, int columnDelta) {
        return new CellOffset(rowDelta, columnDelta);
    }
}
