/*
 * Represents one Sudoku move as a small value: a starting board, a hint request, a digit or pencil
 * note, or an erase, each built through a static factory. The kind of move is read from field
 * combinations rather than a tag. initialState is set only for board moves, digit -1 marks both
 * board and hint moves, 0 marks an erase, and a positive digit marks an entry or a note, with
 * pencilMode telling those two apart.
 */
package com.rensalix.serializable.sudoku.models;

import com.google.common.base.Preconditions;
import com.rensalix.sudoku.BoardCode;
import com.rensalix.board.model.Board;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.tile.Cell;

public class SudokuPieceMove implements PieceMove {
    private final String initialState;
    private final Cell cell;
    private final int digit;
    private final boolean pencilMode;

    public static SudokuPieceMove initialState(Board board) {
        return new SudokuPieceMove(board, null, -1, false);
    }

    public static SudokuPieceMove askForHint(Cell cell) {
        return new SudokuPieceMove(null, cell, -1, false);
    }

    public static SudokuPieceMove digit(Cell cell, int digit) {
        Preconditions.checkArgument(digit > 0);
        return new SudokuPieceMove(null, cell, digit, false);
    }

    public static SudokuPieceMove pencilNote(Cell cell, int digit) {
        Preconditions.checkArgument(digit > 0);
        return new SudokuPieceMove(null, cell, digit, true);
    }

    public static SudokuPieceMove erase(Cell cell) {
        return new SudokuPieceMove(null, cell, 0, false);
    }

    private SudokuPieceMove(Board board, Cell cell, int digit, boolean pencilMode) {
        // The board is stored as its BoardCode text, always encoded with AIDifficulty.MEDIUM.
        this.initialState = board == null ? null : BoardCode.encode(board, AIDifficulty.MEDIUM).code;
        this.cell = cell;
        this.digit = digit;
        this.pencilMode = pencilMode;
    }

    public String getInitialState() {
        return initialState;
    }

    public boolean isDigit() {
        // Also true for pencil notes, since they carry a positive digit too; check isPencilMode to
        // tell them apart.
        return cell != null && digit > 0;
    }

    public boolean isHint() {
        return cell != null && digit == -1;
    }

    public boolean isInitialState() {
        return initialState != null;
    }

    public boolean isErase() {
        return digit == 0;
    }

    public boolean isPencilMode() {
        return pencilMode;
    }

    public Cell getCell() {
        return cell;
    }

    public int getDigit() {
        return digit;
    }
}
