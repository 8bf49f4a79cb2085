/*
 * Dagger factory that builds a new Store on each get from the current values of its three
 * providers for store state, listeners and settings.
 */
package com.rensalix.storage;

import storage.Settings;

import dagger.internal.Factory;

import javax.inject.Provider;

/** This class provides a factory to create instances of the Java object <code>Store</code>. */
public final class StoreProvider implements Factory<Store> {
  private final Provider<StoreState> statesProvider;
  private final Provider<StoreListeners> listenersProvider;
  private final Provider<Settings> settingsProvider;

  public StoreProvider(
      Provider<StoreState> statesProvider,
      Provider<StoreListeners> listenersProvider,
      Provider<Settings> settingsProvider) {
    this.statesProvider = statesProvider;
    this.listenersProvider = listenersProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public Store get() {
    // The factory keeps no Store of its own, so every call asks all three providers again.
    return new Store(statesProvider.get(), listenersProvider.get(), settingsProvider.get());
  }
}
