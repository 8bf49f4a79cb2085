package com.rensalix.sudoku;

import com.rensalix.engine.GameController;
import com.rensalix.moves.MoveQueue;
import com.rensalix.serializable.sudoku.models.SudokuPieceMove;
import com.rensalix.serializable.sudoku.models.SudokuPieceType;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import storage.FlagStore;

/**
 * Turns player input into moves and sends them to the move queue.
 */
public final class SudokuMoveSubmitter
{
  boolean pencilMode = false;
  private final javax.inject.Provider<MoveQueue<SudokuPieceMove>> moveQueue;
  private final GameController<SudokuPieceType, Cell, Dimension, SudokuPieceMove> rules;
  final SudokuBoardModel board;
  FlagStore flags;
  
  public SudokuMoveSubmitter(javax.inject.Provider<MoveQueue<SudokuPieceMove>> moveQueue, GameController<SudokuPieceType, Cell, Dimension, SudokuPieceMove> rules, SudokuBoardModel board, FlagStore flags)
  {
    this.moveQueue = moveQueue;
    this.rules = rules;
    this.board = board;
    this.flags = flags;
  }
  
  final void submit(SudokuPieceMove move)
  {
    // The queue holder is resolved on every submit. The player and position are read at that
    // moment too.
    moveQueue.get().enqueue(rules.getPlayer(), rules.getPosition(), move);
  }
  
  public final boolean canHint()
  {
    // Hints are allowed only while the game status is active and no "can_hint_" flag is set for
    // this board's title.
    boolean b = false;
    if (rules.status.isActive())
    {
      String canHintKey = "can_hint_" + board.getTitle();
      if (!flags.hasFlag(canHintKey)) {
        b = true;
      }
    }
    return b;
  }
  
  public final void enterValue(Cell c, int value)
  {
    SudokuPieceMove sudokuMove;
    // In pencil mode the value becomes a note instead of a digit.
    if (pencilMode) {
      sudokuMove = SudokuPieceMove.pencilNote(c, value);
    } else {
      sudokuMove = SudokuPieceMove.digit(c, value);
    }
    submit(sudokuMove);
  }
}
