package com.rensalix.state;

import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

/**
 * The game now running: its settings, whether it is over, and whether it is active (started, not
 * paused, not over).
 */
public final class GameState {
  private Current current;
  private boolean paused;
  private boolean over = true;

  public Current current() {
    return current;
  }

  public void start(TwoPlayerBoardGameSettings settings) {
    current = new Current(settings);
    paused = false;
    over = false;
  }

  public void setPaused(boolean paused) {
    this.paused = paused;
  }

  public void finish() {
    over = true;
  }

  public boolean isOver() {
    return over;
  }

  public boolean isActive() {
    return !over && !paused;
  }

  public static final class Current {
    public final TwoPlayerBoardGameSettings settings;

    Current(TwoPlayerBoardGameSettings settings) {
      this.settings = settings;
    }
  }
}
