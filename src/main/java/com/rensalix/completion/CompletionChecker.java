/*
 * Treats the board as solved exactly when the model's result names a winner; a null winner reads
 * as unsolved.
 */
package com.rensalix.completion;

import com.rensalix.sudoku.SudokuBoardModel;

/** Whether every cell holds the solution. */
public final class CompletionChecker {
  private final SudokuBoardModel boardModel;

  public CompletionChecker(SudokuBoardModel boardModel) {
    this.boardModel = boardModel;
  }

  public boolean isSolved() {
    return boardModel.getResult().winner != null;
  }
}
