/*
 * A Piece whose describe always throws UnsupportedOperationException, so no caller may ask it for
 * a description.
 */
package com.rensalix.sudoku;

import com.rensalix.piece.Piece;
import com.rensalix.serializable.sudoku.models.SudokuPieceType;

public final class UnsupportedSudokuPiece implements Piece<SudokuPieceType> {

    @Override
    public String describe() {
        throw new UnsupportedOperationException();
    }
}
