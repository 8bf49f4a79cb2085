/*
 * Produces a shuffled variant of a board. It rotates and reorders working grids of the board's
 * values and mark flags, using a Random seeded from the given seed, so the same board, seed and
 * call sequence always give the same result. Each transform writes into a scratch grid and then
 * copies it back, and moves values and flags together so each digit keeps its flag. revealClues
 * then unmarks random cells until enough are unmarked, and snapshot wraps the working grids in a
 * new Board. Random draws are consumed in call order, so reordering calls changes the output.
 */
package com.rensalix.sudoku;

import com.rensalix.grid.BooleanGrid;
import com.rensalix.grid.IntGrid;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.board.model.Board;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public final class BoardShuffler {
  private final int seed;
  final Board board;
  /**
   * Working grids that every transform rewrites; the transforms never write to board.values or
   * board.marks directly.
   */
  final IntGrid values;
  private final BooleanGrid fixed;
  final Random random;

  public BoardShuffler(Board board, int seed) {
    this.board = board;
    this.seed = seed;
    this.values = board.values.copy();
    this.fixed = board.marks.copy();
    this.random = new Random(seed);
  }

  // Rotate clockwise some number of times
  final void rotateBoard() {
    // Zero to three quarter turns, with n from gridSide(). A cell at (r, c) moves to (c, n-1-r),
    // so on 9x9 (0,0) goes to (0,8).
    int times = random.nextInt(4);
    for (int i = 0; i < times; i++) {
      // Each target cell is written exactly once because a quarter turn maps cells one to one, so
      // the copy's starting contents never survive.
      IntGrid rotated = values.copy();
      {
        int n = board.gridSide();
        for (Cell tile : values.dimension) {
          rotated.set(Cell.of(tile.getColumn(), n - 1 - tile.getRow()), values.get(tile));
        }
      }
      // Writing into a separate grid first matters: rotating values in place would overwrite cells
      // that have not yet been read.
      values.copyFrom(rotated);
      BooleanGrid rotatedFlags = fixed.copy();
      {
        int n = board.gridSide();
        for (Cell tile : fixed.dimension) {
          rotatedFlags.set(Cell.of(tile.getColumn(), n - 1 - tile.getRow()), fixed.get(tile));
        }
      }
      fixed.copyFrom(rotatedFlags);
    }
  }

  // Line order that moves whole bands of blocks while keeping the lines of each band together
  final List<Integer> bandPermutation () {
    int n = board.size;
    int nn = board.gridSide();
    List<Integer> rowsOfSquares = new ArrayList<>(n);
    for (int i = 0; i < n; i++) {
      rowsOfSquares.add(i);
    }
    // Shuffling band indices and then expanding each one to its n consecutive lines keeps bands
    // intact: on 9x9 a shuffle of [2, 0, 1] gives [6, 7, 8, 0, 1, 2, 3, 4, 5].
    Collections.shuffle(rowsOfSquares, random);
    List<Integer> rows = new ArrayList<>(nn);
    for (int i = 0; i < n; i++) {
      int offset = rowsOfSquares.get(i);
      for (int j = 0; j < n; j++) {
        rows.add(offset * n + j);
      }
    }
    return rows;
  }

  // Line order that shuffles the lines inside each band
  final List<Integer> linePermutation () {
    int n = board.size;
    int nn = board.gridSide();
    List<Integer> rows = new ArrayList<>(nn);
    for (int i = 0; i < n; i++) {
      List<Integer> chunks = new ArrayList<>(n);
      for (int j = 0; j < n; j++) {
        chunks.add(i * n + j);
      }
      Collections.shuffle(chunks, random);
      rows.addAll(chunks);
    }
    return rows;
  }

  final void permuteColumns(List<Integer> columns) {
    IntGrid permuted = values.copy();
    for (Cell tile : values.dimension) {
      // The entry at index c is the target column for column c, so the list must hold every column
      // index exactly once.
      permuted.set(Cell.of(tile.getRow(), columns.get(tile.getColumn())), values.get(tile));
    }
    values.copyFrom(permuted);
    BooleanGrid permutedFlags = fixed.copy();
    for (Cell tile : fixed.dimension) {
      permutedFlags.set(Cell.of(tile.getRow(), columns.get(tile.getColumn())), fixed.get(tile));
    }
    fixed.copyFrom(permutedFlags);
  }

  // Move each row to the position given by the list
  final void permuteRows(List<Integer> rows) {
    IntGrid permuted = values.copy();
    for (Cell tile : values.dimension) {
      // With [6, 7, 8, 0, ...] row 0 lands at row 6 and row 3 lands at row 0.
      permuted.set(Cell.of(rows.get(tile.getRow()), tile.getColumn()), values.get(tile));
    }
    values.copyFrom(permuted);
    BooleanGrid permutedFlags = fixed.copy();
    for (Cell tile : fixed.dimension) {
      permutedFlags.set(Cell.of(rows.get(tile.getRow()), tile.getColumn()), fixed.get(tile));
    }
    fixed.copyFrom(permutedFlags);
  }

  final void revealClues(int count) {
    List<Cell> tiles = new ArrayList<>();
    for(Cell tile : fixed.dimension) {
      if(fixed.get(tile)) {
        tiles.add(tile);
      }
    }
    // This counts the cells whose flag is false; if at least count of them already exist, nothing
    // changes.
    int currentSize = fixed.dimension.getSize() - tiles.size();
    if(currentSize >= count) {
      return;
    }
    int toRemove = count - currentSize;
    // Shuffling the flagged cells and clearing the first toRemove of them unmarks a random set,
    // leaving exactly count unmarked cells.
    Collections.shuffle(tiles, random);
    for (int i = 0; i < toRemove; i++) {
      fixed.set(tiles.get(i), false);
    }
  }

  final Board snapshot() {
    return new Board(board.size, values, fixed);
  }
}
