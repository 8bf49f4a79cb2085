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
  implements dagger.internal.Factory
{
  private final javax.inject.Provider<MoveQueue<SudokuPieceMove>> moveQueue;
  private final javax.inject.Provider<GameController<SudokuPieceType, Cell, Dimension, SudokuPieceMove>> rules;
  private final javax.inject.Provider<SudokuBoardModel> board;
  private final javax.inject.Provider<FlagStore> flags;
  
  @Override
  public final Object get()
  {
    return new SudokuMoveSubmitter(moveQueue, rules.get(), board.get(), flags.get());
  }
  
  public SudokuMoveSubmitterProvider(javax.inject.Provider<MoveQueue<SudokuPieceMove>> moveQueue, javax.inject.Provider<GameController<SudokuPieceType, Cell, Dimension, SudokuPieceMove>> rules, javax.inject.Provider<SudokuBoardModel> board, javax.inject.Provider<FlagStore> flags)
  {
    this.moveQueue = moveQueue;
    this.rules = rules;
    this.board = board;
    this.flags = flags;
  }
}
