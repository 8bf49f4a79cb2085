/*
 * Holds a square board of size squared by size squared cells, with one value per cell and one
 * boolean mark per cell. The constructor checks that both maps cover exactly that grid and that
 * every value lies in 1..size squared. toString renders the board through SudokuPuzzle, and equals
 * and hashCode both use size, values and marks, so boards with equal maps compare equal.
 */
package com.rensalix.board.model;

import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.rensalix.sudoku.BoardUtils;
import com.rensalix.sudoku.SudokuPuzzle;
import com.rensalix.grid.CellBoolMap;
import com.rensalix.grid.CellIntMap;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class Board {

    /**
     * Box size; the grid side is this squared.
     */
    public final int size;
    public final CellIntMap values;
    public final CellBoolMap marks;

    public Board(int size, CellIntMap values, CellBoolMap marks) {
        this.size = size;
        Dimension dimension = Dimension.of(size * size, size * size);
        // Both maps must cover exactly the grid; for marks only the dimension is checked, not the
        // contents.
        Preconditions.checkArgument(values.dimension.equals(dimension));
        Preconditions.checkArgument(marks.dimension.equals(dimension));
        // Throws on the first cell whose value is 0, negative or above size squared, e.g. 10 on a
        // size 3 board.
        for (Cell cell : dimension) {
            int value = values.get(cell);
            Preconditions.checkArgument(value > 0 && value <= size * size);
        }
        this.values = values;
        this.marks = marks;
    }

    public int gridSide() {
        return size * size;
    }

    public boolean isMarked(Cell cell) {
        return marks.get(cell);
    }

    public int valueAt(Cell cell) {
        return values.get(cell);
    }

    public boolean contains(Cell cell) {
        return values.dimension.contains(cell);
    }

    @Override
    public String toString() {
        int gridSide = gridSide();
        List<String> mask = new ArrayList<>();
        List<String> values = new ArrayList<>();
        for (int row = 0; row < gridSide; row++) {
            StringBuilder rowMaskBuilder = new StringBuilder();
            StringBuilder rowValuesBuilder = new StringBuilder();
            for (int column = 0; column < gridSide; column++) {
                Cell cell = Cell.of(row, column);
                // Marked cells show the letter for 0 in the mask row and the rest show their own
                // value, while the values row shows every value.
                rowMaskBuilder.append(BoardUtils.valueLetter(isMarked(cell) ? 0 : valueAt(cell)));
                rowValuesBuilder.append(BoardUtils.valueLetter(valueAt(Cell.of(row, column))));
            }
            mask.add(rowMaskBuilder.toString());
            values.add(rowValuesBuilder.toString());
        }
        return new SudokuPuzzle(size, mask, values).toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Board board = (Board) o;
        return size == board.size && Objects.equal(values, board.values) && Objects.equal(marks, board.marks);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{size, values, marks});
    }
}
