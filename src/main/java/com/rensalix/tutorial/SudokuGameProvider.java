/*
 * Serves as the typed dagger factory for the tutorial's dependency bundle. It gathers providers
 * for the sudoku move processor, board model, game controller, board size, cell selector and
 * puzzle generator. Because the factory is typed, get returns TutorialDependencies without a cast.
 */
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
 * Each get builds a new TutorialDependencies. The six providers are handed over as they are,
 * without calling get on any of them here, so nothing they provide is created when it is built.
 */
public final class SudokuGameProvider
  implements dagger.internal.Factory<TutorialDependencies>
{
  private final javax.inject.Provider<SudokuMoveProcessor> moveProcessorProvider;
  private final javax.inject.Provider<SudokuBoardModel> boardModelProvider;
  private final javax.inject.Provider<GameController<SudokuPieceType, Cell, Dimension, SudokuPieceMove>> gameControllerProvider;
  private final javax.inject.Provider<BoardSize> boardSizeProvider;
  private final javax.inject.Provider<CellSelector> cellSelectorProvider;
  /**
   * The generator fills its puzzle table only on StartupEvent, so anything that resolves this
   * provider and asks for a board before then finds no puzzles.
   */
  private final javax.inject.Provider<PuzzleGenerator> generatorProvider;
  
  @Override
  public final TutorialDependencies get()
  {
    // The arguments are passed in the same order as this class's constructor parameters.
    return new TutorialDependencies(moveProcessorProvider, boardModelProvider, gameControllerProvider, boardSizeProvider, cellSelectorProvider, generatorProvider);
  }
  
  /**
   * Stores the six providers unchanged. Passing the same provider objects to several factories
   * lets them share whatever instances those providers return.
   */
  public SudokuGameProvider(javax.inject.Provider<SudokuMoveProcessor> moveProcessorProvider, javax.inject.Provider<SudokuBoardModel> boardModelProvider, javax.inject.Provider<GameController<SudokuPieceType, Cell, Dimension, SudokuPieceMove>> gameControllerProvider, javax.inject.Provider<BoardSize> boardSizeProvider, javax.inject.Provider<CellSelector> cellSelectorProvider, javax.inject.Provider<PuzzleGenerator> generatorProvider)
  {
    this.moveProcessorProvider = moveProcessorProvider;
    this.boardModelProvider = boardModelProvider;
    this.gameControllerProvider = gameControllerProvider;
    this.boardSizeProvider = boardSizeProvider;
    this.cellSelectorProvider = cellSelectorProvider;
    this.generatorProvider = generatorProvider;
  }
}
