/*
 * Holds the six providers a TutorialPuzzleSetup needs and builds a setup from them on demand. The
 * providers are stored as given and exposed as public final fields, and create passes one value
 * from each to the setup constructor. A new TutorialPuzzleSetup starts with its stage at zero, so
 * each setup built here begins again from the first tutorial stage on its first apply.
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

import javax.inject.Provider;

/** Dependencies used by {@link TutorialPuzzleSetup}. */
public final class TutorialDependencies {
	public final Provider<SudokuMoveProcessor> moveProcessorProvider;
	public final Provider<SudokuBoardModel> boardModelProvider;
	/**
	 * Bound to the sudoku piece, cell, dimension and move types, the exact controller type the
	 * setup constructor takes.
	 */
	public final Provider<GameController<SudokuPieceType, Cell, Dimension, SudokuPieceMove>> gameControllerProvider;
	public final Provider<BoardSize> boardSizeProvider;
	public final Provider<CellSelector> cellSelectorProvider;
	public final Provider<PuzzleGenerator> generatorProvider;

	/**
	 * Stores the providers without calling any of them, so nothing is resolved until create runs.
	 */
	public TutorialDependencies (
			final Provider<SudokuMoveProcessor> moveProcessorProvider,
			final Provider<SudokuBoardModel> boardModelProvider,
			final Provider<GameController<SudokuPieceType,Cell,Dimension,SudokuPieceMove>> gameControllerProvider,
			final Provider<BoardSize> boardSizeProvider,
			final Provider<CellSelector> cellSelectorProvider,
			final Provider<PuzzleGenerator> generatorProvider) {
		super();
		this.moveProcessorProvider = moveProcessorProvider;
		this.boardModelProvider = boardModelProvider;
		this.gameControllerProvider = gameControllerProvider;
		this.boardSizeProvider = boardSizeProvider;
		this.cellSelectorProvider = cellSelectorProvider;
		this.generatorProvider = generatorProvider;
	}

	/** A new setup on every call, each provider asked once, in constructor order. */
	public TutorialPuzzleSetup create() {
		return new TutorialPuzzleSetup(moveProcessorProvider.get(), boardModelProvider.get(), gameControllerProvider.get(),
				boardSizeProvider.get(), cellSelectorProvider.get(), generatorProvider.get());
	}
}
