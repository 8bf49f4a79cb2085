/*
 * Pauses the game session, fetching it from the holder each time the task runs rather than keeping
 * a session of its own; the holder is its only state.
 */
package com.rensalix.sudoku;

import com.rensalix.common.lazy.GameSessionHolder;
import com.rensalix.session.GameSession;

final class PauseTask implements Runnable {
  private final GameSessionHolder<GameSession> sessionHolder;

  private PauseTask(final GameSessionHolder<GameSession> sessionHolder) {
    this.sessionHolder = sessionHolder;
  }

  public static Runnable create(final GameSessionHolder<GameSession> sessionHolder) {
    return new PauseTask(sessionHolder);
  }

  @Override
  public void run() {
    this.sessionHolder.get().pause();
  }
}
