/*
 * Supplies PlayGamesService instances to dagger. Each get() call takes one value from each of the
 * eleven providers and passes them to the PlayGamesService constructor in declaration order.
 * Nothing is cached, so whether two services share a logger factory, executor, OnlineMatch,
 * dispatcher or event bus depends only on how those providers are bound.
 */
package com.rensalix.playgames;

import android.app.Activity;

import com.rensalix.events.EventBus;
import com.rensalix.events.GameEvent;
import com.rensalix.events.SelectionEvent;
import com.rensalix.googleapi.GoogleApiClientProvider;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.playgames.storage.TurnStore;
import com.rensalix.tasks.TaskDispatcher;

import java.util.concurrent.Executor;

/**
 * A factory for {@link PlayGamesService} providing instances.
 */
public final class PlayGamesFactory implements dagger.internal.Factory<PlayGamesService> {
  private final javax.inject.Provider<LoggerFactory> loggerFactoryProvider;

  private final javax.inject.Provider<Activity> activityProvider;

  private final javax.inject.Provider<ScoreStoreSource> storeSourceProvider;

  private final javax.inject.Provider<Executor> executorProvider;

  private final javax.inject.Provider<GoogleApiClientProvider> clientProvider;

  private final javax.inject.Provider<PlayGamesHelper> helperProvider;

  private final javax.inject.Provider<EventBus<GameEvent>> gameEventsProvider;

  private final javax.inject.Provider<OnlineMatch> onlineMatchProvider;

  private final javax.inject.Provider<EventBus<SelectionEvent>> selectionEventsProvider;

  private final javax.inject.Provider<TaskDispatcher> dispatcherProvider;

  private final javax.inject.Provider<TurnStore> turnStoreProvider;

  @Override
  public final PlayGamesService get() {
    // Arguments follow the constructor's parameter order. The two EventBus providers differ only
    // in their event type, so their generic parameters are what keep them from being passed in
    // each other's place.
    return new PlayGamesService(
        loggerFactoryProvider.get(),
        activityProvider.get(),
        storeSourceProvider.get(),
        executorProvider.get(),
        clientProvider.get(),
        helperProvider.get(),
        gameEventsProvider.get(),
        onlineMatchProvider.get(),
        selectionEventsProvider.get(),
        dispatcherProvider.get(),
        turnStoreProvider.get());
  }

  /**
   * Only stores the providers; no provider is asked for a value until get() is called.
   */
  public PlayGamesFactory(
      javax.inject.Provider<LoggerFactory> loggerFactoryProvider,
      javax.inject.Provider<Activity> activityProvider,
      javax.inject.Provider<ScoreStoreSource> storeSourceProvider,
      javax.inject.Provider<Executor> executorProvider,
      javax.inject.Provider<GoogleApiClientProvider> clientProvider,
      javax.inject.Provider<PlayGamesHelper> helperProvider,
      javax.inject.Provider<EventBus<GameEvent>> gameEventsProvider,
      javax.inject.Provider<OnlineMatch> onlineMatchProvider,
      javax.inject.Provider<EventBus<SelectionEvent>> selectionEventsProvider,
      javax.inject.Provider<TaskDispatcher> dispatcherProvider,
      javax.inject.Provider<TurnStore> turnStoreProvider) {
    this.loggerFactoryProvider = loggerFactoryProvider;
    this.activityProvider = activityProvider;
    this.storeSourceProvider = storeSourceProvider;
    this.executorProvider = executorProvider;
    this.clientProvider = clientProvider;
    this.helperProvider = helperProvider;
    this.gameEventsProvider = gameEventsProvider;
    this.onlineMatchProvider = onlineMatchProvider;
    this.selectionEventsProvider = selectionEventsProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.turnStoreProvider = turnStoreProvider;
  }
}
