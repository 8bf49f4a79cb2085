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
public final class PlayGamesFactory implements a.a.c_2 {
  /**
   * Providers are kept instead of values; nothing is looked up until get() runs.
   */
  private final javax.a.a_2<LoggerFactory> loggerFactoryProvider;

  private final javax.a.a_2<Activity> activityProvider;

  private final javax.a.a_2<ScoreStoreSource> storeSourceProvider;

  private final javax.a.a_2<Executor> executorProvider;

  private final javax.a.a_2<GoogleApiClientProvider> clientProvider;

  private final javax.a.a_2<PlayGamesHelper> helperProvider;

  private final javax.a.a_2<EventBus<GameEvent>> gameEventsProvider;

  private final javax.a.a_2<OnlineMatch> onlineMatchProvider;

  private final javax.a.a_2<EventBus<SelectionEvent>> selectionEventsProvider;

  private final javax.a.a_2<TaskDispatcher> dispatcherProvider;

  private final javax.a.a_2<TurnStore> turnStoreProvider;

  @Override
  public final Object get() {
    // Each call asks every provider again and builds a new service. The two EventBus arguments
    // differ only in event type, so their order must match the PlayGamesService constructor.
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
   * Only stores the providers, so building this factory needs none of the dependencies to exist
   * yet.
   */
  public PlayGamesFactory(
      javax.a.a_2<LoggerFactory> loggerFactoryProvider,
      javax.a.a_2<Activity> activityProvider,
      javax.a.a_2<ScoreStoreSource> storeSourceProvider,
      javax.a.a_2<Executor> executorProvider,
      javax.a.a_2<GoogleApiClientProvider> clientProvider,
      javax.a.a_2<PlayGamesHelper> helperProvider,
      javax.a.a_2<EventBus<GameEvent>> gameEventsProvider,
      javax.a.a_2<OnlineMatch> onlineMatchProvider,
      javax.a.a_2<EventBus<SelectionEvent>> selectionEventsProvider,
      javax.a.a_2<TaskDispatcher> dispatcherProvider,
      javax.a.a_2<TurnStore> turnStoreProvider) {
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
