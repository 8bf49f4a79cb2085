/*
 * Builds PlayGamesLongStore.Dependencies for dagger. Each get() call asks each of the three
 * providers for a value once and passes the logger factory, the API client provider and the task
 * dispatcher to the constructor in that order.
 */
package com.rensalix.playgames;

import com.rensalix.googleapi.GoogleApiClientProvider;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.tasks.TaskDispatcher;

/**
 * A factory for {@link PlayGamesLongStore.Dependencies} providing
 * instances.
 */
public final class DependenciesFactory implements dagger.internal.Factory<PlayGamesLongStore.Dependencies> {
  private final javax.inject.Provider<LoggerFactory> loggerFactoryProvider;

  private final javax.inject.Provider<GoogleApiClientProvider> clientProvider;

  private final javax.inject.Provider<TaskDispatcher> dispatcherProvider;

  @Override
  public final PlayGamesLongStore.Dependencies get() {
    // Every call constructs a new Dependencies and nothing is cached, so any sharing of instances
    // comes only from how the providers are bound.
    return new PlayGamesLongStore.Dependencies(
        loggerFactoryProvider.get(), clientProvider.get(), dispatcherProvider.get());
  }

  public DependenciesFactory(
      javax.inject.Provider<LoggerFactory> loggerFactoryProvider,
      javax.inject.Provider<GoogleApiClientProvider> clientProvider,
      javax.inject.Provider<TaskDispatcher> dispatcherProvider) {
    this.loggerFactoryProvider = loggerFactoryProvider;
    this.clientProvider = clientProvider;
    this.dispatcherProvider = dispatcherProvider;
  }
}
