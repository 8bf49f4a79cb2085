/*
 * Turns player input into sudoku moves and queues each one with the controller's current player
 * and position. enterValue picks a pencil note or a digit according to the package-private
 * pencilMode field. canHint checks the game status and an entry for the board title in the flag
 * store.
 */
package com.rensalix.sudoku;

import com.rensalix.engine.GameController;
import com.rensalix.moves.MoveQueue;
import com.rensalix.serializable.sudoku.models.SudokuPieceMove;
import com.rensalix.serializable.sudoku.models.SudokuPieceType;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import storage.FlagStore;

public final class SudokuMoveSubmitter
{
  boolean pencilMode = false;
  private final javax.inject.Provider<MoveQueue<SudokuPieceMove>> moveQueue;
  private final GameController<SudokuPieceType, Cell, Dimension, SudokuPieceMove> gameController;
  final SudokuBoardModel boardModel;
  FlagStore flags;
  
  public SudokuMoveSubmitter(javax.inject.Provider<MoveQueue<SudokuPieceMove>> moveQueue, GameController<SudokuPieceType, Cell, Dimension, SudokuPieceMove> gameController, SudokuBoardModel boardModel, FlagStore flags)
  {
    this.moveQueue = moveQueue;
    this.gameController = gameController;
    this.boardModel = boardModel;
    this.flags = flags;
  }
  
  final void submit(SudokuPieceMove move)
  {
    // The queue provider is resolved on every submit. The player and position are read at that
    // moment too.
    moveQueue.get().enqueue(gameController.getPlayer(), gameController.getPosition(), move);
  }
  
  public final boolean canHint()
  {
    boolean canHint = false;
    if (gameController.status.isActive())
    {
      // A hint is allowed only while the game is active and no can_hint_ flag exists for the board
      // title. For example, the title Daily gives the key can_hint_Daily.
      String canHintKey = "can_hint_" + boardModel.getTitle();
      if (!flags.hasFlag(canHintKey)) {
        canHint = true;
      }
    }
    return canHint;
  }
  
  public final void enterValue(Cell cell, int value)
  {
    SudokuPieceMove sudokuMove;
    // Pencil mode changes only the kind of move; the cell and value pass through unchanged.
    if (pencilMode) {
      sudokuMove = SudokuPieceMove.pencilNote(cell, value);
    } else {
      sudokuMove = SudokuPieceMove.digit(cell, value);
    }
    submit(sudokuMove);
  }
}
