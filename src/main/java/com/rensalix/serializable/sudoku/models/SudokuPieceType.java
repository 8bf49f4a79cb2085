/*
 * Gives Sudoku a single piece type whose id is always 0. Its IdEnum factory throws
 * UnsupportedOperationException from create and from allValues, and values calls allValues, so it
 * throws as well.
 */
package com.rensalix.serializable.sudoku.models;

import com.rensalix.piece.PieceType;
import com.rensalix.util.enums.IdEnum;

public class SudokuPieceType implements PieceType {

    public int getId() {
        return 0;
    }

    public static final class Factory implements IdEnum.Factory<SudokuPieceType> {
        public final IdEnum[] values() {
            return allValues();
        }

        @Override
        public final SudokuPieceType create(int id) {
            throw new UnsupportedOperationException();
        }

        public final SudokuPieceType[] allValues() {
            throw new UnsupportedOperationException();
        }
    }
}
