package com.rensalix.sudoku;

import com.rensalix.engine.GameController;
import com.rensalix.moves.MoveQueue;
import com.rensalix.serializable.sudoku.models.SudokuPieceMove;
import com.rensalix.serializable.sudoku.models.SudokuPieceType;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import storage.FlagStore;

/**
 * The move queue is passed on as a holder and resolved on each submit. The rules, board and flags
 * are resolved here on every get. Each new submitter starts with pencil mode off.
 */
public final class SudokuMoveSubmitterProvider
  implements a.a.c_2
{
  private final javax.a.a_2<MoveQueue<SudokuPieceMove>> moveQueue;
  private final javax.a.a_2<GameController<SudokuPieceType, Cell, Dimension, SudokuPieceMove>> rules;
  private final javax.a.a_2<SudokuBoardModel> board;
  private final javax.a.a_2<FlagStore> flags;
  
  @Override
  public final Object get()
  {
    return new SudokuMoveSubmitter(moveQueue, rules.get(), board.get(), flags.get());
  }
  
  public SudokuMoveSubmitterProvider(javax.a.a_2<MoveQueue<SudokuPieceMove>> moveQueue, javax.a.a_2<GameController<SudokuPieceType, Cell, Dimension, SudokuPieceMove>> rules, javax.a.a_2<SudokuBoardModel> board, javax.a.a_2<FlagStore> flags)
  {
    this.moveQueue = moveQueue;
    this.rules = rules;
    this.board = board;
    this.flags = flags;
  }
}
