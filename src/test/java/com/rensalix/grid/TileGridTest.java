/*
 * Checks that a new SudokuGame's piece board is 9 by 9 with every cell empty and unindexed, and
 * that ItemDescriptor keeps its name.
 */
package com.rensalix.grid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.rensalix.pieces.PieceBoard;
import com.rensalix.serializable.sudoku.models.SudokuPieceType;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.sudoku.BoardSize;
import com.rensalix.sudoku.SudokuGame;

import org.junit.Test;

public class TileGridTest {

    @Test
    public void sudokuPieceGridStartsEmptyWithNoIndexes() {
        // The difficulty lookup returns null for every difficulty, which is enough for building
        // the empty board.
        SudokuGame game = new SudokuGame(new BoardSize(), difficulty -> null);
        PieceBoard<SudokuPieceType, Cell, Dimension> grid = game.getPieceFactory();
        assertEquals(Dimension.of(9, 9), grid.getDimension());
        for (Cell cell : grid.getDimension()) {
            assertTrue(grid.isEmpty(cell));
            assertNull(grid.getItem(cell));
            // indexOf gives -1 for a cell that holds no piece.
            assertEquals(-1, grid.indexOf(cell));
        }
        assertEquals("x", new ItemDescriptor("x").name);
    }
}
