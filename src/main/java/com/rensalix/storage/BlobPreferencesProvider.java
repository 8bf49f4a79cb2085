/*
 * Builds a new BlobPreferences on each get and resolves the event bus at that moment, so the new
 * store registers its own startup subscription.
 */
package com.rensalix.storage;

import com.rensalix.events.EventBus;
import com.rensalix.events.LifecycleEvent;

public final class BlobPreferencesProvider
  implements dagger.internal.Factory
{
  private final javax.inject.Provider<EventBus<LifecycleEvent>> eventBusProvider;
  
  @Override
  public final Object get()
  {
    return new BlobPreferences(eventBusProvider.get());
  }
  
  public BlobPreferencesProvider(javax.inject.Provider<EventBus<LifecycleEvent>> eventBusProvider)
  {
    this.eventBusProvider = eventBusProvider;
  }
}
