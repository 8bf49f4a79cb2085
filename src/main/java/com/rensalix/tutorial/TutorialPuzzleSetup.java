package com.rensalix.tutorial;

import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.google.common.base.Objects;
import com.rensalix.geometry.CellUtils;
import com.rensalix.engine.GameController;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.sudoku.models.SudokuPieceMove;
import com.rensalix.serializable.sudoku.models.SudokuPieceType;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.sudoku.BoardSize;
import com.rensalix.sudoku.CellSelector;
import com.rensalix.sudoku.PuzzleGenerator;
import com.rensalix.sudoku.SudokuBoardModel;
import com.rensalix.sudoku.SudokuMoveProcessor;
import com.rensalix.util.RandomDigits;

import java.util.Random;

/** Sets up the boards shown in the tutorial steps. */
@AutoFactory
public final class TutorialPuzzleSetup implements TutorialStep {
	/**
	 * Counts apply calls. Calls one to three each run one stage, and any later call ends the
	 * tutorial.
	 */
	private int stage = 0;
	/**
	 * Set to false once and never changed, so isComplete always returns false.
	 */
	private final boolean finished;
	private final SudokuMoveProcessor moveProcessor;
	private final SudokuBoardModel boardModel;
	private final GameController<SudokuPieceType, Cell, Dimension, SudokuPieceMove> gameController;
	/**
	 * Reseeded on every apply call, so each stage lays out the same board every time.
	 */
	private final Random random = new Random();
	private final CellSelector cellSelector;
	private final BoardSize boardSize;
	private final PuzzleGenerator generator;

	public TutorialPuzzleSetup (
			@Provided final SudokuMoveProcessor moveProcessor,
			@Provided final SudokuBoardModel boardModel,
			@Provided final GameController<SudokuPieceType,Cell,Dimension,SudokuPieceMove> gameController,
			@Provided final BoardSize boardSize,
			@Provided final CellSelector cellSelector,
			@Provided final PuzzleGenerator generator) {
		this.moveProcessor = moveProcessor;
		this.boardModel = boardModel;
		this.finished = false;
		this.gameController = gameController;
		this.boardSize = boardSize;
		this.cellSelector = cellSelector;
		this.generator = generator;
	}

	@Override
	public boolean isComplete () {
		return finished;
	}

	@Override
	public void apply(final TutorialController<?, ?, ?, ?> controller) {
		stage ++;
		// Fixed seeds on both generators make each stage choose the same cells and digits on every
		// run.
		random.setSeed(1705L);
		generator.random.setSeed(1472L);
		if (stage == 1) {
			controller.applySettings(TwoPlayerBoardGameSettings.onePlayer(GameSide.FIRST, AIDifficulty.MEDIUM, TimeConstraints.TIME_INF));
			// Fill the board with solved digits, random digits and pencil notes.
			placeDigits(4);
			placeRandomDigits(4);
			addPencilNotes(3);
			cellSelector.select(Cell.of(4, 5));
			controller.proceed();
		} else if (stage == 2) {
			// Every hinted cell whose value differs from getSolution(cell) gets that value, which is
			// the same digit placeDigits writes.
			for (Cell cell : boardModel.getSize()) {
				if (boardModel.getBoard().isMarked(cell) && !Objects.equal(boardModel.getSolution(cell), boardModel.getValue(cell))) {
					boardModel.applyMove(SudokuPieceMove.digit(cell, boardModel.getSolution(cell)));
				}
			}
			// Selection and the controller's move count are cleared after proceeding, so the next
			// stage starts with nothing selected and a count of zero.
			controller.proceed();
			cellSelector.onStart();
			gameController.reset();
		} else if (stage == 3) {
			controller.applySettings(TwoPlayerBoardGameSettings.onePlayer(GameSide.FIRST, AIDifficulty.EXPERT, TimeConstraints.TIME_INF));
			placeDigits(10);
			placeRandomDigits(3);
			addPencilNotes(5);
			cellSelector.select(Cell.of(4, 5));
			controller.proceed();
		} else {
			controller.end();
		}
	}

	/**
	 * Places count digits, each equal to getSolution of its cell, on cells that have no value yet.
	 * The retry loop never ends if fewer than count empty cells remain.
	 */
	private void placeDigits(final int count) {
		final Dimension dimension = boardModel.getSize();
		for (int i = 0; i < count; i ++) {
			Cell cell;
			do {
				cell = CellUtils.randomCell(dimension, random);
			} while (boardModel.getValue(cell) != null);
			boardModel.applyMove(SudokuPieceMove.digit(cell, boardModel.getSolution(cell)));
		}
	}

	/**
	 * Shifts the drawn value up by one, so a draw of 0 becomes digit 1.
	 */
	private int randomDigit () {
		return 1+ RandomDigits.nextInt(boardSize.area(), random);
	}

	/**
	 * Works like placeDigits, but each digit is random, so it may differ from the cell's region
	 * value.
	 */
	private void placeRandomDigits(final int count) {
		final Dimension dimension = boardModel.getSize();
		for (int i = 0; i < count; i ++) {
			Cell cell;
			do {
				cell = CellUtils.randomCell(dimension, random);
			} while (boardModel.getValue(cell) != null);
			final int digit = randomDigit();
			boardModel.applyMove(SudokuPieceMove.digit(cell, digit));
		}
	}

	/**
	 * Adds a random number of pencil notes to each of count empty cells. The same digit can be
	 * drawn twice for one cell.
	 */
	private void addPencilNotes(final int count) {
		final Dimension dimension = boardModel.getSize();
		for (int i = 0; i < count; i ++) {
			Cell cell;
			do {
				cell = CellUtils.randomCell(dimension, random);
			} while (boardModel.getValue(cell) != null);
			// The note count is drawn once per cell, from the seeded random.
			final int notes = RandomDigits.nextInt(boardSize.area(), random) + 1;
			for (int j = 0; j < notes; j ++) {
				final int digit = randomDigit();
				boardModel.applyMove(SudokuPieceMove.pencilNote(cell, digit));
			}
		}
	}
}
