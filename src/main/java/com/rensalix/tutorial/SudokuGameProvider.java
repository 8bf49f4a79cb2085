package com.rensalix.tutorial;

import com.rensalix.engine.GameRules;
import com.rensalix.serializable.sudoku.models.SudokuPieceMove;
import com.rensalix.serializable.sudoku.models.SudokuPieceType;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.sudoku.BoardSize;
import com.rensalix.sudoku.PieceStore;
import com.rensalix.sudoku.PuzzleGenerator;
import com.rensalix.sudoku.SudokuBoardModel;
import com.rensalix.sudoku.SudokuMoveProcessor;

/**
 * Each get builds a new SudokuGame. The six holders are handed over as they are, without calling
 * get on any of them here, so nothing they hold is created when the game object is built.
 */
public final class SudokuGameProvider
  implements a.a.c_2
{
  private final javax.a.a_2<SudokuMoveProcessor> moveProcessor;
  private final javax.a.a_2<SudokuBoardModel> board;
  private final javax.a.a_2<GameRules<SudokuPieceType, Cell, Dimension, SudokuPieceMove>> rules;
  private final javax.a.a_2<BoardSize> settings;
  private final javax.a.a_2<PieceStore> pieceStore;
  private final javax.a.a_2<PuzzleGenerator> puzzleStore;
  
  @Override
  public final Object get()
  {
    return new SudokuGame(moveProcessor, board, rules, settings, pieceStore, puzzleStore);
  }
  
  public SudokuGameProvider(javax.a.a_2<SudokuMoveProcessor> moveProcessor, javax.a.a_2<SudokuBoardModel> board, javax.a.a_2<GameRules<SudokuPieceType, Cell, Dimension, SudokuPieceMove>> rules, javax.a.a_2<BoardSize> settings, javax.a.a_2<PieceStore> pieceStore, javax.a.a_2<PuzzleGenerator> puzzleStore)
  {
    this.moveProcessor = moveProcessor;
    this.board = board;
    this.rules = rules;
    this.settings = settings;
    this.pieceStore = pieceStore;
    this.puzzleStore = puzzleStore;
  }
}
