package com.rensalix.storage;

import com.rensalix.events.EventBus;
import com.rensalix.events.GameEvent;

import dagger.internal.Factory;

import javax.inject.Provider;

/** This class provides a factory to create instances of the Java object <code>PreferencesLongStore</code>. */
public final class PreferencesLongStoreProvider implements Factory<PreferencesLongStore> {
  private final Provider<EventBus<GameEvent>> eventBusProvider;

  public PreferencesLongStoreProvider(Provider<EventBus<GameEvent>> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Each call subscribes a new store to the event bus, and that store opens its own preferences on
   * startup.
   */
  @Override
  public PreferencesLongStore get() {
    return new PreferencesLongStore(eventBusProvider.get());
  }
}
