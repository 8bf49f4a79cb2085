/*
 * Holds a block size fixed at 3; area() squares it to 9.
 */
package com.rensalix.sudoku;

public final class BoardSize {
    final int size;

    public BoardSize() {
        this.size = 3;
    }

    public int area() {
        return size * size;
    }
}
