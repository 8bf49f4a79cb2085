/*
 * Reports timed Sudoku scores. The constructor subscribes a handler that, on each
 * GameCompletedEvent, submits the event's difficulty and the elapsed time. Elapsed time is how
 * much of the TIME_INF budget the first side's clock has used, plus a 600-second penalty once
 * canHint returns false.
 */
package com.rensalix.sudoku;

import com.rensalix.audio.SoundPlayer;
import com.rensalix.events.EventBus;
import com.rensalix.events.EventHandler;
import com.rensalix.events.GameCompletedEvent;
import com.rensalix.events.SelectionEvent;
import com.rensalix.game.GameClock;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.preferences.UserPreferences;
import com.rensalix.score.ScoreReporter;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.text.LocalizedText;

import storage.Settings;

public final class SudokuTimedGame extends ScoreReporter {
  /**
   * One factor per difficulty ordinal, so each difficulty step doubles the score.
   */
  private static float[] MULTIPLIERS = new float[]{1f, 2f, 4f, 8f};

  private final SudokuMoveSubmitter moveSubmitter;
  private final GameClock clock;
  private final EventBus<SelectionEvent> eventBus;

  public int getTimeUsed() {
    int hintPenalty = moveSubmitter.canHint() ? 0 : 600;
    return hintPenalty + TimeConstraints.TIME_INF.getMinute() * 60
        - clock.timeLeftSec(GameSide.FIRST);
  }

  @Override
  protected String getModeKey() {
    return "M";
  }

  @Override
  protected long computeScore(AIDifficulty difficulty, long millis) {
    // The division is integer division, done before the multiplication: 9 minutes (540000 ms) at
    // ordinal 2 gives 7200000 / 541000 = 13, times 4 = 52.
    return (long) ((120*60000)/(1000 + millis) * MULTIPLIERS[difficulty.ordinal()]);
  }

  public long getTimeUsedMillis() {
    // Converts whole seconds, penalty included, to milliseconds for computeScore.
    return getTimeUsed() * 1000;
  }

  public SudokuTimedGame(
      LoggerFactory loggerFactory, LocalizedText localizedText, Settings settings,
      UserPreferences preferences,
      GameClock clock,
      SudokuMoveSubmitter moveSubmitter,
      EventBus<SelectionEvent> eventBus, SoundPlayer sound) {
    super(loggerFactory, localizedText, settings, preferences, sound);
    this.moveSubmitter = moveSubmitter;
    this.clock = clock;
    this.eventBus = eventBus;

    eventBus.subscribe(EventHandler.of(GameCompletedEvent.class,
        event -> submitScore(event.gameSettings.getDifficulty(), getTimeUsedMillis())));
  }
}
