/*
 * Checks the puzzle tables bundled as resources and how PuzzleGenerator uses them. Each table
 * holds 10000 records of 51 bytes, masked by XOR with a 17-byte keystream that restarts at every
 * record. The test unmasks and decodes them, then checks that every board is solved, that sampled
 * boards have exactly one solution, and that each file shows strictly fewer cells than the one
 * before. shown, solved and solutions judge boards without the game code, using a small
 * backtracking solver.
 */
package com.rensalix.sudoku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessFiles;
import com.rensalix.board.codec.BoardCodec;
import com.rensalix.board.codec.BoardListDecoder;
import com.rensalix.board.model.Board;
import com.rensalix.events.EventBus;
import com.rensalix.grid.CellBoolMap;
import com.rensalix.events.LifecycleEvent;
import com.rensalix.events.StartupEvent;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import java.io.InputStream;
import java.util.List;
import java.util.Random;

import org.junit.BeforeClass;
import org.junit.Test;

public class PuzzleGeneratorTest {

    /**
     * Ordered from most to fewest shown cells; the first test relies on this order.
     */
    private static final String[] FILES = {"easy_q_10k.dat", "medium_q_10k.dat", "hard_q_10k.dat", "expert_q_10k.dat"};

    @BeforeClass
    public static void files() {
        // Gives libGDX a headless file layer, so file access works without a running application.
        Gdx.files = new HeadlessFiles();
    }

    /**
     * A marked cell is hidden, so this counts the unmarked cells among the 81.
     */
    static int shown(Board board) {
        int count = 0;
        for (Cell cell : Dimension.of(9, 9)) {
            count += board.isMarked(cell) ? 0 : 1;
        }
        return count;
    }

    /** Every row, column and block holds each digit once. */
    static boolean solved(Board board) {
        // Pass i checks row i, column i and block i together. Block i starts at row i/3*3 and
        // column i%3*3, so block 4 covers rows 3 to 5 and columns 3 to 5.
        for (int i = 0; i < 9; i++) {
            int row = 0, column = 0, block = 0;
            for (int j = 0; j < 9; j++) {
                row |= 1 << board.valueAt(Cell.of(i, j));
                column |= 1 << board.valueAt(Cell.of(j, i));
                block |= 1 << board.valueAt(Cell.of(i / 3 * 3 + j / 3, i % 3 * 3 + j % 3));
            }
            // 0x3FE is bits 1 through 9, so a repeated or missing digit leaves a bit unset and the
            // board fails.
            if (row != 0x3FE || column != 0x3FE || block != 0x3FE) {
                return false;
            }
        }
        return true;
    }

    /** Counts the solutions of the shown cells, up to two; the solved board must be one of them. */
    static int solutions(Board board) {
        // A row-major grid with 0 for hidden cells, the form that count works on.
        int[] grid = new int[81];
        for (Cell cell : Dimension.of(9, 9)) {
            grid[cell.getRow() * 9 + cell.getColumn()] = board.isMarked(cell) ? 0 : board.valueAt(cell);
        }
        return count(grid);
    }

    private static int count(int[] grid) {
        // bestCount starts at 10, above the nine possible digits, so the first empty cell always
        // replaces it.
        int best = -1, bestFree = 0, bestCount = 10;
        for (int i = 0; i < 81; i++) {
            if (grid[i] == 0) {
                int used = 0;
                for (int j = 0; j < 81; j++) {
                    // A peer shares the row (j/9), the column (j%9) or the block, meaning the same
                    // band of three rows (j/27) and the same stack of three columns (j%9/3). For i
                    // = 40 and j = 30, 30/27 = 40/27 = 1 and 3/3 = 4/3 = 1, so the two share a
                    // block.
                    if (grid[j] != 0 && (j / 9 == i / 9 || j % 9 == i % 9 || (j / 27 == i / 27 && j % 9 / 3 == i % 9 / 3))) {
                        used |= 1 << grid[j];
                    }
                }
                // Candidates are the digits 1 to 9 that no peer uses. Branching on the cell with
                // the fewest keeps the search small, and a cell with none ends the branch at once.
                int free = ~used & 0x3FE;
                if (Integer.bitCount(free) < bestCount) {
                    best = i;
                    bestFree = free;
                    bestCount = Integer.bitCount(free);
                }
            }
        }
        // No empty cell is left, so the grid is one complete solution.
        if (best < 0) {
            return 1;
        }
        int found = 0;
        // Stops once two solutions are found, since only none, one or more matters; a cell with no
        // candidates returns 0.
        for (int d = 1; d <= 9 && found < 2; d++) {
            if ((bestFree & 1 << d) != 0) {
                grid[best] = d;
                found += count(grid);
                // The cell is cleared after each try, so the caller's grid is unchanged on return.
                grid[best] = 0;
            }
        }
        return found;
    }

    private static byte[] keystream() {
        // Each byte is the previous one times 31 plus 11, cut to a byte, starting from 5.
        byte[] key = new byte[17];
        key[0] = 5;
        for (int i = 1; i < 17; i++) {
            key[i] = (byte) (key[i - 1] * 31 + 11);
        }
        return key;
    }

    @Test
    public void filesHoldMaskedUniquePuzzlesWithFewerCellsForHarder() throws Exception {
        byte[] key = keystream();
        // 82 is above any possible shown count, so the first file always passes the ordering
        // check.
        int previousMin = 82;
        for (String name : FILES) {
            byte[] bytes;
            try (InputStream in = getClass().getResourceAsStream("/" + name)) {
                bytes = in.readAllBytes();
            }
            assertEquals(name, 10000 * 51, bytes.length);
            for (int i = 0; i < bytes.length; i++) {
                // The key index restarts at each 51-byte record (i % 51) and repeats every 17
                // bytes inside it.
                bytes[i] ^= key[i % 51 % 17];
            }
            List<Board> boards = BoardListDecoder.decodeAll(3, bytes);
            assertEquals(10000, boards.size());
            int min = 82, max = 0;
            for (int i = 0; i < boards.size(); i++) {
                Board board = boards.get(i);
                assertTrue(name + i, solved(board));
                min = Math.min(min, shown(board));
                max = Math.max(max, shown(board));
                // Only every 50th board, 200 per file, is searched for uniqueness.
                if (i % 50 == 0) {
                    assertEquals(name + i, 1, solutions(board));
                }
            }
            // The ordering is strict: the most shown cells in this file must be fewer than the
            // fewest in the file before.
            assertTrue(name, max < previousMin);
            previousMin = min;
        }
    }

    @Test
    public void forDifficultyUnmasksAndShowsTheCountsOfItsCode() {
        // A table of one masked board: the result keeps its 27 shown cells, raised to 39 and 30
        // for EASY and MEDIUM.
        Board solved = BoardCodeTest.board(new Random(5));
        CellBoolMap marks = new CellBoolMap(solved.marks.dimension);
        for (Cell cell : marks.dimension) {
            // A cell is shown only where row plus column is a multiple of 3, three cells in each
            // row.
            marks.put(cell, (cell.getRow() + cell.getColumn()) % 3 != 0);
        }
        Board board = new Board(3, solved.values, marks);
        byte[] encoded = BoardCodec.encode(board);
        byte[] key = keystream();
        byte[] table = new byte[10000 * 51];
        for (int i = 0; i < table.length; i++) {
            // Every record of the table is the same encoded board, masked exactly as the bundled
            // files are.
            table[i] = (byte) (encoded[i % 51] ^ key[i % 51 % 17]);
        }
        int[] expected = {39, 30, shown(board), shown(board)};
        PuzzleGenerator generator = new PuzzleGenerator(new EventBus<LifecycleEvent>(), new BoardSize(), new LoggerFactory());
        for (AIDifficulty difficulty : AIDifficulty.values()) {
            // The table is put in directly, so this test needs no StartupEvent.
            generator.puzzlesByDifficulty.put(difficulty, table);
            Board made = generator.forDifficulty(difficulty);
            assertTrue(solved(made));
            assertEquals(expected[difficulty.ordinal()], shown(made));
        }
    }

    @Test
    public void newPuzzleAfterStartup() {
        EventBus<LifecycleEvent> bus = new EventBus<>();
        PuzzleGenerator generator = new PuzzleGenerator(bus, new BoardSize(), new LoggerFactory());
        // With no table in place, asking for a board fails with a NullPointerException.
        try {
            generator.forDifficulty(AIDifficulty.EASY);
            fail("no table before StartupEvent");
        } catch (NullPointerException expected) {
            // The table is filled on StartupEvent.
        }
        bus.post(new StartupEvent());
        // The fewest shown cells each difficulty may give, indexed by ordinal.
        int[] least = {39, 30, 28, 17};
        for (AIDifficulty difficulty : AIDifficulty.values()) {
            Board first = generator.forDifficulty(difficulty);
            Board second = generator.forDifficulty(difficulty);
            for (Board board : new Board[] {first, second}) {
                assertTrue(solved(board));
                assertTrue(shown(board) >= least[difficulty.ordinal()]);
                assertEquals(1, solutions(board));
            }
            // Two calls in a row give different boards.
            assertNotEquals(first, second);
        }
        SudokuGame game = new SudokuGame(new BoardSize(), generator);
        // Through SudokuGame the expert board shows at most 27 cells; the next startNewGame gives
        // a different board showing 30 to 36.
        game.setDifficulty(AIDifficulty.EXPERT);
        Board expert = game.getBoard();
        assertTrue(shown(expert) <= 27);
        game.startNewGame();
        assertTrue(shown(game.getBoard()) >= 30 && shown(game.getBoard()) <= 36);
        assertNotEquals(expert, game.getBoard());
    }
}
