/*
 * Holds a checked puzzle whose board and solution are each size×size rows of size×size characters.
 * A '.' marks an empty cell, and letters from 'a' encode digits from 1. The constructor throws
 * IllegalArgumentException on malformed input. equals, hashCode and toString all cover size and
 * both grids.
 */
package com.rensalix.sudoku;

import com.rensalix.core.text.BoardFormatter;

import java.util.Arrays;
import java.util.List;

public final class SudokuPuzzle {

    /**
     * The board size.
     */
    private final int size;

    private final List<String> board;

    private final List<String> solution;

    public SudokuPuzzle(int size, List<String> board, List<String> solution) {
        this.size = size;
        // size is the box side; for example, 3 means 9 rows of 9 characters.
        int gridSide = size * size;
        com.google.common.base.Preconditions.checkArgument(board.size() == gridSide);
        com.google.common.base.Preconditions.checkArgument(solution.size() == gridSide);

        for (int i = 0; i < gridSide; ++i) {
            com.google.common.base.Preconditions.checkArgument(board.get(i).length() == gridSide);
            com.google.common.base.Preconditions.checkArgument(solution.get(i).length() == gridSide);
            for (int j = 0; j < gridSide; ++j) {
                char boardChar = board.get(i).charAt(j);
                char solutionChar = solution.get(i).charAt(j);

                // 'a' gives 1; with size 3 only 'a' to 'i' pass the range check.
                int value = solutionChar - 'a' + 1;
                com.google.common.base.Preconditions.checkArgument(value > 0 && value <= gridSide);
                if (boardChar != '.') {
                    // Givens must match the solution; a '.' skips this check.
                    com.google.common.base.Preconditions.checkArgument(boardChar == solutionChar);
                }
            }
        }

        // The lists are stored as passed, without copying.
        this.board = board;
        this.solution = solution;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SudokuPuzzle that = (SudokuPuzzle) o;
        return size == that.size &&
                com.google.common.base.Objects.equal(board, that.board) &&
                com.google.common.base.Objects.equal(solution, that.solution);
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal puzzles hash alike.
        return Arrays.hashCode(new Object[]{size, board, solution});
    }

    @Override
    public String toString() {
        return com.google.common.base.MoreObjects.toStringHelper(this)
                .add("size", size)
                .add("board", BoardFormatter.format(board))
                .add("solution", BoardFormatter.format(solution))
                .toString();
    }
}
