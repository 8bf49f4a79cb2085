package com.rensalix.sudoku;

import com.rensalix.common.lazy.GameSessionHolder;
import com.rensalix.session.GameSession;

/**
 * Pauses the current game session when run.
 */
final class PauseTask implements Runnable {
  private final GameSessionHolder sessionHolder;

  private PauseTask(final GameSessionHolder sessionHolder) {
    this.sessionHolder = sessionHolder;
  }

  public static Runnable create(final GameSessionHolder sessionHolder) {
    return new PauseTask(sessionHolder);
  }

  @Override
  public void run() {
    ((GameSession) this.sessionHolder.get()).pause();
  }
}
