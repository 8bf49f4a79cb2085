/*
 * Runs when the erase button is pressed, and what it does depends on game state checked in a fixed
 * order. Once the tutorial step is complete it pauses the session. Otherwise, on a solved puzzle,
 * it resets the board model and then restarts the session. Only on an unsolved puzzle does it
 * submit an erase move for the selected cell.
 */
package com.rensalix.sudoku;

import com.rensalix.common.lazy.GameSessionHolder;
import com.rensalix.completion.CompletionChecker;
import com.rensalix.serializable.sudoku.models.SudokuPieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.session.GameSession;
import com.rensalix.tutorial.TutorialStep;

final class EraseTask implements Runnable {
  private final TutorialStep tutorialStep;
  private final GameSessionHolder<GameSession> sessionHolder;
  private final CompletionChecker completionChecker;
  private final SudokuBoardModel boardModel;
  private final CellSelector selection;
  private final SudokuMoveSubmitter moveSubmitter;

  private EraseTask(
      final TutorialStep tutorialStep,
      final GameSessionHolder<GameSession> sessionHolder,
      final CompletionChecker completionChecker,
      final SudokuBoardModel boardModel,
      final CellSelector selection,
      final SudokuMoveSubmitter moveSubmitter
  ) {
    this.tutorialStep = tutorialStep;
    this.sessionHolder = sessionHolder;
    this.completionChecker = completionChecker;
    this.boardModel = boardModel;
    this.selection = selection;
    this.moveSubmitter = moveSubmitter;
  }

  public static Runnable create(
      final TutorialStep tutorialStep,
      final GameSessionHolder<GameSession> sessionHolder,
      final CompletionChecker completionChecker,
      final SudokuBoardModel boardModel,
      final CellSelector selection,
      final SudokuMoveSubmitter moveSubmitter
  ) {
    return new EraseTask(tutorialStep, sessionHolder, completionChecker, boardModel, selection, moveSubmitter);
  }

  @Override
  public void run() {
    // The tutorial check comes first, so a finished tutorial pauses the session even when the
    // board is also solved.
    if (tutorialStep.isComplete()) {
      sessionHolder.get().pause();
    } else if (completionChecker.isSolved()) {
      // The board model is reset before the session restarts, so the restarted session starts from
      // the reset board.
      boardModel.reset();
      sessionHolder.get().restart();
    } else {
      final Cell selected = selection.selected;
      // With no cell selected the press does nothing.
      if (selected != null) {
        moveSubmitter.submit(SudokuPieceMove.erase(selected));
      }
    }
  }
}
