package com.rensalix.sudoku;

import com.rensalix.common.lazy.GameSessionHolder;
import com.rensalix.completion.CompletionChecker;
import com.rensalix.serializable.sudoku.models.SudokuPieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.session.GameSession;
import com.rensalix.tutorial.TutorialStep;

/**
 * The erase button does one of three things, first match wins. A completed tutorial step pauses
 * the session. A solved board is reset and the session restarted. Otherwise the selected cell is
 * erased.
 */
final class EraseTask implements Runnable {
  private final TutorialStep puzzleState;
  private final GameSessionHolder gameStarter;
  private final CompletionChecker completionChecker;
  private final SudokuBoardModel gameController;
  private final CellSelector selection;
  private final SudokuMoveSubmitter pencilState;

  private EraseTask(
      final TutorialStep puzzleState,
      final GameSessionHolder gameStarter,
      final CompletionChecker completionChecker,
      final SudokuBoardModel gameController,
      final CellSelector selection,
      final SudokuMoveSubmitter pencilState
  ) {
    this.puzzleState = puzzleState;
    this.gameStarter = gameStarter;
    this.completionChecker = completionChecker;
    this.gameController = gameController;
    this.selection = selection;
    this.pencilState = pencilState;
  }

  public static Runnable create(
      final TutorialStep puzzleState,
      final GameSessionHolder gameStarter,
      final CompletionChecker completionChecker,
      final SudokuBoardModel gameController,
      final CellSelector selection,
      final SudokuMoveSubmitter pencilState
  ) {
    return new EraseTask(puzzleState, gameStarter, completionChecker, gameController, selection, pencilState);
  }

  @Override
  public void run() {
    final TutorialStep puzzleState = this.puzzleState;
    final GameSessionHolder gameStarter = this.gameStarter;
    final CompletionChecker completionChecker = this.completionChecker;
    final SudokuBoardModel gameController = this.gameController;
    final CellSelector selection = this.selection;
    final SudokuMoveSubmitter pencilState = this.pencilState;
    if (puzzleState.isComplete()) {
      ((GameSession) gameStarter.get()).pause();
    } else if (completionChecker.isSolved()) {
      // The board is reset before the restart, so the new session never starts from the solved
      // board.
      gameController.reset();
      ((GameSession) gameStarter.get()).restart();
    } else {
      final Cell selected = selection.selected;
      // Without a selected cell there is nothing to erase and nothing happens.
      if (selected != null) {
        pencilState.submit(SudokuPieceMove.erase(selected));
      }
    }
  }
}
