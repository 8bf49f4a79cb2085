/*
 * Declares the Sudoku board state that views and game logic query: cell values, conflicts, pencil
 * marks, solutions, reveal flags and completion checks. It also declares mutators for difficulty,
 * a pending board, reset and undo. BoardView reads getValue, hasConflict, hasPencilMark and
 * isRevealed to choose label text and colors.
 */
package com.rensalix.sudoku;

import com.rensalix.game.BoardModel;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.sudoku.models.SudokuPieceMove;
import com.rensalix.serializable.sudoku.models.SudokuPieceType;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.board.model.Board;

import java.util.List;

/**
 * BoardView reads a null getValue as an empty cell and asks hasPencilMark about digits 1 to
 * size*size to draw candidates.
 */
public interface SudokuBoardModel extends BoardModel<SudokuPieceType, Cell, Dimension, SudokuPieceMove> {

    String getTitle();

    Dimension getSize();

    boolean hasConflict(Cell cell);

    Integer getValue(Cell cell);

    boolean hasPencilMark(Cell cell, int value);

    List<Cell> getCompletedUnits(Cell cell);

    /**
     * Returns a primitive int, so unlike getValue it has no null result.
     */
    int getSolution(Cell cell);

    void setDifficulty(AIDifficulty difficulty);

    Board getBoard();

    void setPendingBoard(Board board);

    void reset();

    boolean isRevealed(Cell cell);

    boolean isDigitComplete(int digit);

    boolean undo();
}
