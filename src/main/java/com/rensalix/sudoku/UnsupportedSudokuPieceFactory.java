/*
 * Each get returns a new UnsupportedSudokuPiece, while getInstance always returns the single
 * shared INSTANCE.
 */
package com.rensalix.sudoku;

import dagger.internal.Factory;

public final class UnsupportedSudokuPieceFactory implements Factory {

    private static final UnsupportedSudokuPieceFactory INSTANCE = new UnsupportedSudokuPieceFactory();

    @Override
    public Object get() {
        return new UnsupportedSudokuPiece();
    }

    public static Factory<UnsupportedSudokuPiece> getInstance() {
        return INSTANCE;
    }
}
