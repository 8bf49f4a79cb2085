/*
 * Posts a navigation event, then starts the session in a game mode built from the difficulty in
 * the current game state's settings.
 */
package com.rensalix.sudoku;

import com.rensalix.common.lazy.GameSessionHolder;
import com.rensalix.events.EventBus;
import com.rensalix.events.NavigateEvent;
import com.rensalix.session.GameSession;
import com.rensalix.state.GameState;
import com.rensalix.storage.GameMode;

final class ShowDifficultyTask implements Runnable {
  private final EventBus eventBus;
  private final GameSessionHolder<GameSession> sessionHolder;
  private final GameState gameState;

  private ShowDifficultyTask(
      final EventBus eventBus,
      final GameSessionHolder<GameSession> sessionHolder,
      final GameState gameState
  ) {
    this.eventBus = eventBus;
    this.sessionHolder = sessionHolder;
    this.gameState = gameState;
  }

  public static Runnable create(
      final EventBus eventBus,
      final GameSessionHolder<GameSession> sessionHolder,
      final GameState gameState
  ) {
    return new ShowDifficultyTask(eventBus, sessionHolder, gameState);
  }

  @Override
  public void run() {
    eventBus.post(new NavigateEvent());
    // The mode comes from the enum constant's name and is read when the task runs, so a difficulty
    // changed after construction is still picked up, and renaming a constant changes the string
    // passed to GameMode.create.
    sessionHolder.get().start(GameMode.create(gameState.current().settings.getDifficulty().name()));
  }
}
