package com.rensalix.processing;

import com.rensalix.game.BoardModel;
import com.rensalix.logging.Logger;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.result.MoveResult;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

/**
 * Turns accepted moves into results; a finished board or an illegal move gives null.
 */
public abstract class BaseMoveProcessor {
  protected final Logger logger;
  private final BoardModel<?, ?, ?, ?> boardModel;

  protected BaseMoveProcessor(LoggerFactory loggerFactory, BoardModel<?, ?, ?, ?> boardModel) {
    this.logger = loggerFactory.create(getClass());
    this.boardModel = boardModel;
  }

  public final void load(TwoPlayerBoardGameSettings settings) {
    applySettings(settings);
  }

  public final MoveResult makeMove(PieceMove move) {
    return (isFinished() || !boardModel.isLegal(move)) ? null : createMoveResult(move);
  }

  /** True once every cell holds the solution. */
  public boolean isFinished() {
    return boardModel.getResult().winner != null;
  }

  /** Read after the move: the move that solves the board highlights all of it. */
  protected boolean shouldHighlightAll() {
    return isFinished();
  }

  protected abstract void applySettings(TwoPlayerBoardGameSettings settings);

  public abstract MoveProcessorState buildState();

  protected abstract MoveResult createMoveResult(PieceMove move);
}
