/*
 * Creates a new FlagPreferences on every get and resolves the event bus then, so each instance
 * subscribes for its own StartupEvent initialization.
 */
package com.rensalix.storage;

import com.rensalix.events.EventBus;
import com.rensalix.events.LifecycleEvent;

public final class FlagPreferencesProvider
  implements dagger.internal.Factory
{
  private final javax.inject.Provider<EventBus<LifecycleEvent>> eventBusProvider;
  
  @Override
  public final Object get()
  {
    return new FlagPreferences(eventBusProvider.get());
  }
  
  public FlagPreferencesProvider(javax.inject.Provider<EventBus<LifecycleEvent>> eventBusProvider)
  {
    this.eventBusProvider = eventBusProvider;
  }
}
