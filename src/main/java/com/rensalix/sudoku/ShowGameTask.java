/*
 * Posts a navigation event and then a game start event, in that order, and only after both asks
 * the session taken from the holder to show the game.
 */
package com.rensalix.sudoku;

import com.rensalix.common.lazy.GameSessionHolder;
import com.rensalix.events.EventBus;
import com.rensalix.events.GameStartEvent;
import com.rensalix.events.NavigateEvent;
import com.rensalix.session.GameSession;

final class ShowGameTask implements Runnable {
  private final EventBus eventBus;
  private final GameSessionHolder<GameSession> sessionHolder;

  private ShowGameTask(final EventBus eventBus, final GameSessionHolder<GameSession> sessionHolder) {
    this.eventBus = eventBus;
    this.sessionHolder = sessionHolder;
  }

  public static Runnable create(final EventBus eventBus, final GameSessionHolder<GameSession> sessionHolder) {
    return new ShowGameTask(eventBus, sessionHolder);
  }

  @Override
  public void run() {
    eventBus.post(new NavigateEvent());
    eventBus.post(new GameStartEvent());
    // The session is fetched from the holder at run time, not kept from construction.
    sessionHolder.get().showGame();
  }
}
