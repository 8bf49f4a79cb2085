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
	public final Provider<SudokuMoveProcessor> pieceFactoryProvider;
	public final Provider<SudokuBoardModel> boardProvider;
	public final Provider<GameController<SudokuPieceType, Cell, Dimension, SudokuPieceMove>> moveHistoryProvider;
	public final Provider<BoardSize> difficultyProvider;
	public final Provider<CellSelector> cellSelectorProvider;
	public final Provider<PuzzleGenerator> seedSourceProvider;

	/**
	 * Providers are stored as given with no null checks. A null provider fails only when it is
	 * first used.
	 */
	public TutorialDependencies (
			final Provider<SudokuMoveProcessor> pieceFactoryProvider,
			final Provider<SudokuBoardModel> boardProvider,
			final Provider<GameController<SudokuPieceType,Cell,Dimension,SudokuPieceMove>> moveHistoryProvider,
			final Provider<BoardSize> difficultyProvider,
			final Provider<CellSelector> cellSelectorProvider,
			final Provider<PuzzleGenerator> seedSourceProvider) {
		super();
		this.pieceFactoryProvider = pieceFactoryProvider;
		this.boardProvider = boardProvider;
		this.moveHistoryProvider = moveHistoryProvider;
		this.difficultyProvider = difficultyProvider;
		this.cellSelectorProvider = cellSelectorProvider;
		this.seedSourceProvider = seedSourceProvider;
	}

	/** A new setup on every call, each provider asked once, in constructor order. */
	public TutorialPuzzleSetup create() {
		return new TutorialPuzzleSetup(pieceFactoryProvider.get(), boardProvider.get(), moveHistoryProvider.get(),
				difficultyProvider.get(), cellSelectorProvider.get(), seedSourceProvider.get());
	}
}
