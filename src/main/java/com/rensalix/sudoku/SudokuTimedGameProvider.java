/*
 * Dagger factory that assembles a SudokuTimedGame from eight providers, one for each constructor
 * argument. Every get call creates a new instance. Because the constructor subscribes a
 * GameCompletedEvent handler, every instance built this way submits a score when a game completes
 * on that bus.
 */
package com.rensalix.sudoku;

import com.rensalix.audio.SoundPlayer;
import com.rensalix.events.EventBus;
import com.rensalix.events.SelectionEvent;
import com.rensalix.game.GameClock;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.preferences.UserPreferences;
import com.rensalix.text.LocalizedText;

import dagger.internal.Factory;

import javax.inject.Provider;

import storage.Settings;

public final class SudokuTimedGameProvider implements Factory {
  private final Provider<LoggerFactory> loggerFactoryProvider;
  private final Provider<LocalizedText> textProvider;
  private final Provider<Settings> settingsProvider;
  private final Provider<UserPreferences> preferencesProvider;
  private final Provider<GameClock> clockProvider;
  private final Provider<SudokuMoveSubmitter> moveSubmitterProvider;
  private final Provider<EventBus<SelectionEvent>> eventBusProvider;
  private final Provider<SoundPlayer> soundProvider;

  @Override
  public Object get() {
    // Arguments follow the constructor's order: logger factory, text, settings, preferences,
    // clock, move submitter, event bus, sound.
    return new SudokuTimedGame(loggerFactoryProvider.get(), textProvider.get(),
        settingsProvider.get(), preferencesProvider.get(), clockProvider.get(),
        moveSubmitterProvider.get(), eventBusProvider.get(), soundProvider.get());
  }

  /**
   * Providers are only stored here; no dependency is resolved until get is called.
   */
  public SudokuTimedGameProvider(Provider<LoggerFactory> loggerFactoryProvider,
      Provider<LocalizedText> textProvider,
      Provider<Settings> settingsProvider, Provider<UserPreferences> preferencesProvider,
      Provider<GameClock> clockProvider,
      Provider<SudokuMoveSubmitter> moveSubmitterProvider,
      Provider<EventBus<SelectionEvent>> eventBusProvider,
      Provider<SoundPlayer> soundProvider) {
    this.loggerFactoryProvider = loggerFactoryProvider;
    this.textProvider = textProvider;
    this.settingsProvider = settingsProvider;
    this.preferencesProvider = preferencesProvider;
    this.clockProvider = clockProvider;
    this.moveSubmitterProvider = moveSubmitterProvider;
    this.eventBusProvider = eventBusProvider;
    this.soundProvider = soundProvider;
  }
}
