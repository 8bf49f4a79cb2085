/*
 * Tests SudokuGame's rules on one fixed solved board. The generator handed to the game counts its
 * calls and always returns that board, so a test can tell a generated board from a queued one.
 * Moves go through play, which asserts that isLegal accepts a move before applyMove runs it, so a
 * refused move fails the test at that point.
 */
package com.rensalix.sudoku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.rensalix.board.model.Board;
import com.rensalix.grid.CellBoolMap;
import com.rensalix.grid.CellIntMap;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.sudoku.models.SudokuPieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class SudokuGameTest {

    /**
     * Row plus column is even, so this cell is shown.
     */
    private static final Cell SHOWN = Cell.of(0, 0);
    /**
     * Hidden, in row 0 and block 0.
     */
    private static final Cell HIDDEN = Cell.of(0, 1);
    /**
     * Hidden, in HIDDEN's row but another block, so it is a peer through the row alone.
     */
    private static final Cell ROW_MATE = Cell.of(0, 3);
    /**
     * Hidden, and sharing no row, column or block with HIDDEN.
     */
    private static final Cell FAR = Cell.of(4, 5);

    private Board board;
    /**
     * Counts the generator's calls.
     */
    private int generated;
    private SudokuGame game;

    /** Cells with an odd row plus column start hidden (marked). */
    private static Board board(int shift) {
        Dimension dimension = Dimension.of(9, 9);
        CellIntMap values = new CellIntMap(dimension);
        CellBoolMap marks = new CellBoolMap(dimension);
        for (Cell cell : dimension) {
            int r = cell.getRow();
            // This pattern is a solved grid: each row shifts three places and each band one more,
            // so (0,0) is 1, (1,0) is 4 and (3,0) is 2. shift adds the same amount to every digit
            // modulo 9, which gives another solved grid.
            values.put(cell, (r * 3 + r / 3 + cell.getColumn() + shift) % 9 + 1);
            marks.put(cell, (r + cell.getColumn()) % 2 == 1);
        }
        return new Board(3, values, marks);
    }

    private void play(SudokuPieceMove move) {
        assertTrue(game.isLegal(move));
        game.applyMove(move);
    }

    private int solution(Cell cell) {
        // The board's values hold the full solution, whatever the marks say.
        return board.valueAt(cell);
    }

    @Before
    public void setUp() {
        board = board(0);
        game = new SudokuGame(new BoardSize(), difficulty -> {
            generated++;
            return board;
        });
        game.setDifficulty(AIDifficulty.HARD);
    }

    @Test
    public void digitsEnterReplaceAndClear() {
        play(SudokuPieceMove.digit(HIDDEN, 5));
        assertEquals(Integer.valueOf(5), game.getValue(HIDDEN));
        play(SudokuPieceMove.digit(HIDDEN, 4));
        assertEquals(Integer.valueOf(4), game.getValue(HIDDEN));
        // Entering the digit a cell already holds clears it.
        play(SudokuPieceMove.digit(HIDDEN, 4));
        assertNull(game.getValue(HIDDEN));
        assertEquals(Integer.valueOf(solution(SHOWN)), game.getValue(SHOWN));
    }

    @Test
    public void movesOnShownCellsAreRefused() {
        assertFalse(game.isLegal(SudokuPieceMove.digit(SHOWN, 1)));
        assertFalse(game.isLegal(SudokuPieceMove.pencilNote(SHOWN, 1)));
        assertFalse(game.isLegal(SudokuPieceMove.erase(SHOWN)));
        assertFalse(game.isLegal(SudokuPieceMove.askForHint(SHOWN)));
        // A move carrying a whole initial state is legal, even though it covers shown cells.
        assertTrue(game.isLegal(SudokuPieceMove.initialState(board)));
    }

    @Test
    public void pencilNotesToggleAndDigitsClearThemInPeers() {
        play(SudokuPieceMove.pencilNote(HIDDEN, 2));
        assertTrue(game.hasPencilMark(HIDDEN, 2));
        play(SudokuPieceMove.pencilNote(HIDDEN, 2));
        assertFalse(game.hasPencilMark(HIDDEN, 2));
        play(SudokuPieceMove.pencilNote(ROW_MATE, 7));
        play(SudokuPieceMove.pencilNote(FAR, 7));
        // A value removes its digit from notes in its peers only: ROW_MATE loses 7, FAR keeps it.
        play(SudokuPieceMove.digit(HIDDEN, 7));
        assertFalse(game.hasPencilMark(ROW_MATE, 7));
        assertTrue(game.hasPencilMark(FAR, 7));
        // A note replaces an entered value.
        play(SudokuPieceMove.pencilNote(HIDDEN, 6));
        assertNull(game.getValue(HIDDEN));
        assertTrue(game.hasPencilMark(HIDDEN, 6));
    }

    @Test
    public void eraseClearsTheValueElseTheNotes() {
        play(SudokuPieceMove.pencilNote(ROW_MATE, 1));
        play(SudokuPieceMove.digit(HIDDEN, 3));
        play(SudokuPieceMove.erase(HIDDEN));
        assertNull(game.getValue(HIDDEN));
        // With neither a value nor notes left, Erase is refused.
        assertFalse(game.isLegal(SudokuPieceMove.erase(HIDDEN)));
        play(SudokuPieceMove.erase(ROW_MATE));
        assertFalse(game.hasPencilMark(ROW_MATE, 1));
    }

    @Test
    public void hintRevealsTheCellAndDropsItsDigitFromPeers() {
        play(SudokuPieceMove.pencilNote(ROW_MATE, solution(HIDDEN)));
        play(SudokuPieceMove.askForHint(HIDDEN));
        assertEquals(Integer.valueOf(solution(HIDDEN)), game.getValue(HIDDEN));
        assertTrue(game.isRevealed(HIDDEN));
        // A revealed cell takes no further digits.
        assertFalse(game.isLegal(SudokuPieceMove.digit(HIDDEN, 1)));
        assertFalse(game.hasPencilMark(ROW_MATE, solution(HIDDEN)));
    }

    @Test
    public void undoReplaysTheHistoryWithoutTheLastMove() {
        play(SudokuPieceMove.digit(HIDDEN, 5));
        play(SudokuPieceMove.askForHint(ROW_MATE));
        // The list starts with the initial-state move, so two plays make three entries.
        assertEquals(3, game.getMoves().size());
        assertTrue(game.undo());
        // Undo replays the remaining history, so the hint's reveal is gone as well.
        assertFalse(game.isRevealed(ROW_MATE));
        assertEquals(Integer.valueOf(5), game.getValue(HIDDEN));
        assertEquals(2, game.getMoves().size());
        assertTrue(game.undo());
        assertNull(game.getValue(HIDDEN));
        assertEquals(1, game.getMoves().size());
        assertTrue(game.getMoves().get(0).isInitialState());
    }

    @Test
    public void conflictsPeersCompletedDigitsAndResult() {
        Dimension dimension = Dimension.of(9, 9);
        // Columns 1, 3, 5 and 7 are row 0's hidden cells, so this completes row 0.
        for (int c = 1; c < 9; c += 2) {
            play(SudokuPieceMove.digit(Cell.of(0, c), solution(Cell.of(0, c))));
        }
        List<Cell> cells = game.getCompletedUnits(HIDDEN);
        // Only row 0 is complete, so all nine cells returned lie in it.
        assertEquals(9, cells.size());
        for (Cell cell : cells) {
            assertEquals(0, cell.getRow());
        }
        // A digit already shown in its row is a conflict.
        play(SudokuPieceMove.digit(Cell.of(1, 0), solution(Cell.of(1, 1))));
        assertTrue(game.hasConflict(Cell.of(1, 0)));
        assertFalse(game.isDigitComplete(1));
        assertNull(game.getResult().winner);
        // Fills every hidden cell, overwriting the conflicting (1,0), which completes the board.
        for (Cell cell : dimension) {
            if (!game.isRevealed(cell) && !Integer.valueOf(solution(cell)).equals(game.getValue(cell))) {
                play(SudokuPieceMove.digit(cell, solution(cell)));
            }
        }
        assertTrue(game.isDigitComplete(1));
        assertEquals(GameSide.FIRST, game.getResult().winner);
        // solution % 9 + 1 is always a different digit (for 2 it enters 3), and one wrong digit
        // takes the win away again.
        play(SudokuPieceMove.digit(HIDDEN, solution(HIDDEN) % 9 + 1));
        assertNull(game.getResult().winner);
    }

    @Test
    public void queuedBoardsWinOverTheGenerator() {
        play(SudokuPieceMove.digit(HIDDEN, 5));
        game.reset();
        game.startNewGame();
        // After reset, startNewGame gives the generator's board itself with the entered digit
        // gone, still after a single generator call.
        assertSame(board, game.getBoard());
        assertNull(game.getValue(HIDDEN));
        assertEquals(1, generated);
        Board other = board(4);
        game.setPendingBoard(other);
        game.setDifficulty(AIDifficulty.EASY);
        // A pending board is used in place of the generator, with no new call.
        assertSame(other, game.getBoard());
        assertEquals(1, generated);
        // The pending board is used once; the next choice of difficulty calls the generator again.
        game.setDifficulty(AIDifficulty.EASY);
        assertEquals(2, generated);
    }
}
