package com.rensalix.tutorial;

import com.rensalix.engine.GameController;
import com.rensalix.serializable.sudoku.models.SudokuPieceMove;
import com.rensalix.serializable.sudoku.models.SudokuPieceType;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.sudoku.BoardSize;
import com.rensalix.sudoku.CellSelector;
import com.rensalix.sudoku.PuzzleGenerator;
import com.rensalix.sudoku.SudokuBoardModel;
import com.rensalix.sudoku.SudokuMoveProcessor;

/**
 * Each get builds a new SudokuGame. The six holders are handed over as they are, without calling
 * get on any of them here, so nothing they hold is created when the game object is built.
 */
public final class SudokuGameProvider
  implements dagger.internal.Factory
{
  private final javax.inject.Provider<SudokuMoveProcessor> moveProcessor;
  private final javax.inject.Provider<SudokuBoardModel> board;
  private final javax.inject.Provider<GameController<SudokuPieceType, Cell, Dimension, SudokuPieceMove>> rules;
  private final javax.inject.Provider<BoardSize> settings;
  private final javax.inject.Provider<CellSelector> pieceStore;
  private final javax.inject.Provider<PuzzleGenerator> puzzleStore;
  
  @Override
  public final Object get()
  {
    return new TutorialDependencies(moveProcessor, board, rules, settings, pieceStore, puzzleStore);
  }
  
  public SudokuGameProvider(javax.inject.Provider<SudokuMoveProcessor> moveProcessor, javax.inject.Provider<SudokuBoardModel> board, javax.inject.Provider<GameController<SudokuPieceType, Cell, Dimension, SudokuPieceMove>> rules, javax.inject.Provider<BoardSize> settings, javax.inject.Provider<CellSelector> pieceStore, javax.inject.Provider<PuzzleGenerator> puzzleStore)
  {
    this.moveProcessor = moveProcessor;
    this.board = board;
    this.rules = rules;
    this.settings = settings;
    this.pieceStore = pieceStore;
    this.puzzleStore = puzzleStore;
  }
}
