package com.rensalix.sudoku;

import com.rensalix.engine.GameController;
import com.rensalix.moves.MoveQueue;
import com.rensalix.serializable.sudoku.models.SudokuPieceMove;
import com.rensalix.serializable.sudoku.models.SudokuPieceType;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import storage.FlagStore;

/**
 * The move queue is passed on as a provider and resolved on each submit. The game controller, board
 * model and flags are resolved here on every get. Each new submitter starts with pencil mode off.
 */
public final class SudokuMoveSubmitterProvider
  implements dagger.internal.Factory
{
  private final javax.inject.Provider<MoveQueue<SudokuPieceMove>> moveQueueProvider;
  private final javax.inject.Provider<GameController<SudokuPieceType, Cell, Dimension, SudokuPieceMove>> gameControllerProvider;
  private final javax.inject.Provider<SudokuBoardModel> boardModelProvider;
  private final javax.inject.Provider<FlagStore> flagsProvider;
  
  @Override
  public final Object get()
  {
    return new SudokuMoveSubmitter(moveQueueProvider, gameControllerProvider.get(), boardModelProvider.get(), flagsProvider.get());
  }
  
  public SudokuMoveSubmitterProvider(javax.inject.Provider<MoveQueue<SudokuPieceMove>> moveQueueProvider, javax.inject.Provider<GameController<SudokuPieceType, Cell, Dimension, SudokuPieceMove>> gameControllerProvider, javax.inject.Provider<SudokuBoardModel> boardModelProvider, javax.inject.Provider<FlagStore> flagsProvider)
  {
    this.moveQueueProvider = moveQueueProvider;
    this.gameControllerProvider = gameControllerProvider;
    this.boardModelProvider = boardModelProvider;
    this.flagsProvider = flagsProvider;
  }
}
