package com.rensalix.sudoku;

import com.rensalix.common.lazy.GameSessionHolder;
import com.rensalix.session.GameSession;

/**
 * Pauses the current game session when run.
 */
final class PauseTask implements Runnable {
  private final GameSessionHolder gameStarter;

  private PauseTask(final GameSessionHolder gameStarter) {
    this.gameStarter = gameStarter;
  }

  public static Runnable create(final GameSessionHolder gameStarter) {
    return new PauseTask(gameStarter);
  }

  @Override
  public void run() {
    ((GameSession) this.gameStarter.get()).pause();
  }
}
