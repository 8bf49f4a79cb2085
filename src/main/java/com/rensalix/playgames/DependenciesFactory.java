package com.rensalix.playgames;

import com.rensalix.googleapi.GoogleApiClientProvider;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.tasks.TaskDispatcher;

/**
 * A factory for {@link PlayGamesLongStore.Dependencies} providing
 * instances.
 */
public final class DependenciesFactory implements a.a.c_2 {
  private final javax.a.a_2<LoggerFactory> loggerFactoryProvider;

  private final javax.a.a_2<GoogleApiClientProvider> clientProvider;

  private final javax.a.a_2<TaskDispatcher> dispatcherProvider;

  /**
   * Each call builds a new Dependencies from the providers' current values.
   */
  @Override
  public final Object get() {
    return new PlayGamesLongStore.Dependencies(
        loggerFactoryProvider.get(), clientProvider.get(), dispatcherProvider.get());
  }

  /**
   * Only keeps the providers; nothing is looked up until get().
   */
  public DependenciesFactory(
      javax.a.a_2<LoggerFactory> loggerFactoryProvider,
      javax.a.a_2<GoogleApiClientProvider> clientProvider,
      javax.a.a_2<TaskDispatcher> dispatcherProvider) {
    this.loggerFactoryProvider = loggerFactoryProvider;
    this.clientProvider = clientProvider;
    this.dispatcherProvider = dispatcherProvider;
  }
}
