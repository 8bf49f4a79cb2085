package com.rensalix.completion;

import com.rensalix.sudoku.SudokuBoardModel;

/** Whether every cell holds the solution. */
public final class CompletionChecker {
  private final SudokuBoardModel board;

  public CompletionChecker(SudokuBoardModel board) {
    this.board = board;
  }

  public boolean isSolved() {
    return board.getResult().winner != null;
  }
}
