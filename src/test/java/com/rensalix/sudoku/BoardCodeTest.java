/*
 * Checks the board byte codec, the text code built on it, and the board's printed form, using
 * generated solved grids. The codec round-trips values and marks, and concatenated encodings
 * decode as a list. The text code adds a difficulty and survives '+' turning into a space, as in a
 * link query. Malformed input decodes to null.
 */
package com.rensalix.sudoku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.rensalix.board.codec.BoardCodec;
import com.rensalix.board.codec.BoardListDecoder;
import com.rensalix.board.model.Board;
import com.rensalix.grid.CellBoolMap;
import com.rensalix.grid.CellIntMap;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import java.util.Arrays;
import java.util.Collections;
import java.util.Random;

import org.junit.Test;

public class BoardCodeTest {

    /** A solved 9x9 grid with its digits relabelled and random cells marked (hidden). */
    static Board board(Random random) {
        Dimension dimension = Dimension.of(9, 9);
        CellIntMap values = new CellIntMap(dimension);
        CellBoolMap marks = new CellBoolMap(dimension);
        Integer[] labels = {1, 2, 3, 4, 5, 6, 7, 8, 9};
        Collections.shuffle(Arrays.asList(labels), random);
        for (Cell cell : dimension) {
            int r = cell.getRow();
            // Each row shifts the pattern by 3 and each band of three rows by 1 more, so every
            // row, column and box holds 1..9. For example, row 1 starts at label index 3 and row 3
            // at (9 + 1) % 9 = 1.
            values.put(cell, labels[(r * 3 + r / 3 + cell.getColumn()) % 9]);
            marks.put(cell, random.nextBoolean());
        }
        return new Board(3, values, marks);
    }

    @Test
    public void codecRoundTripsValuesAndMarks() {
        Random random = new Random(7);
        Board first = board(random);
        Board second = board(random);
        assertEquals(first, BoardCodec.decode(3, BoardCodec.encode(first)));
        byte[] a = BoardCodec.encode(first);
        byte[] b = BoardCodec.encode(second);
        // A 9x9 board encodes to 51 bytes.
        assertEquals(51, a.length);
        byte[] both = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, both, a.length, b.length);
        // Two encodings laid end to end decode back to both boards in order, and an empty array
        // gives an empty list.
        assertEquals(Arrays.asList(first, second), BoardListDecoder.decodeAll(3, both));
        assertTrue(BoardListDecoder.decodeAll(3, new byte[0]).isEmpty());
    }

    @Test
    public void codeSurvivesALinkQuery() {
        Random random = new Random(11);
        int withPlus = 0;
        for (int i = 0; i < 40; i++) {
            Board board = board(random);
            AIDifficulty difficulty = AIDifficulty.values()[i % 4];
            String code = BoardCode.encode(board, difficulty).code;
            if (code.contains("+")) {
                withPlus++;
            }
            // Query decoding turns '+' into a space, so the code is read as it would arrive from a
            // link.
            BoardCode read = new BoardCode(code.replace('+', ' '), 3);
            assertEquals(board, read.decode());
            assertEquals(difficulty, read.getDifficulty());
        }
        // Guards that seed 11 actually yields codes containing '+', so the replacement is really
        // exercised.
        assertTrue(withPlus > 0);
    }

    @Test
    public void badCodesDecodeToNull() {
        for (String code : new String[] {"", "B", "AAAAB", "@@@@B", "AAAAAAB"}) {
            // Each of these strings, including the empty one, decodes to null rather than
            // throwing.
            assertNull(code, new BoardCode(code, 3).decode());
        }
        assertNull(new BoardCode("", 3).getDifficulty());
        assertNull(new BoardCode("AAAAZ", 3).getDifficulty());
        // Every value nibble 15 reads as 16, outside 1..9.
        byte[] bytes = new byte[51];
        Arrays.fill(bytes, (byte) 0xFF);
        // The 51 bytes of one encoding are followed by a trailing C, which getDifficulty reads as
        // MEDIUM.
        String code = new String(com.badlogic.gdx.utils.Base64Coder.encode(bytes)) + "C";
        assertNull(new BoardCode(code, 3).decode());
        // The difficulty still reads even though the board does not decode.
        assertEquals(AIDifficulty.MEDIUM, new BoardCode(code, 3).getDifficulty());
    }

    @Test
    public void boardPrintsThroughSudokuPuzzle() {
        Board board = board(new Random(3));
        String text = board.toString();
        assertTrue(text, text.startsWith("SudokuPuzzle{size=3, board="));
        StringBuilder row = new StringBuilder();
        for (int c = 0; c < 9; c++) {
            Cell cell = Cell.of(0, c);
            // The printed row shows '.' for a marked cell and a letter for a value, from 'a' for 1
            // to 'i' for 9.
            row.append(board.isMarked(cell) ? '.' : (char) ('a' + board.valueAt(cell) - 1));
        }
        assertTrue(text, text.contains(row));
    }
}
