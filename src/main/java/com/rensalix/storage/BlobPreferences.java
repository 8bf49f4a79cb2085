/*
 * Stores byte arrays as Base64 strings under a name in a libGDX Preferences store, which the
 * constructor arranges to open on StartupEvent. Before then the preferences field is null, so each
 * call throws inside its try block; saveBytes then returns false and loadBytes returns null.
 */
package com.rensalix.storage;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.utils.Base64Coder;
import com.rensalix.events.EventBus;
import com.rensalix.events.LifecycleEvent;
import com.rensalix.events.StartupEvent;
import com.rensalix.events.Subscription;

import storage.BlobStore;

public final class BlobPreferences
  implements BlobStore
{
  Preferences preferences;
  
  public BlobPreferences(EventBus<LifecycleEvent> eventBus)
  {
    // Preferences can only be opened once the application has started
    eventBus.register(Subscription.of(StartupEvent.class, BlobPreferencesInitializer.create(this)));
  }
  
  @Override
  public final boolean saveBytes(String name, byte[] data)
  {
    boolean saved = false;
    try
    {
      preferences.putString(name, String.copyValueOf(Base64Coder.encode(data)));
      // A failure in putString or flush leaves saved false, so true means the write was flushed.
      preferences.flush();
      saved = true;
    }
    catch (RuntimeException e) {}
    return saved;
  }
  
  @Override
  public final byte[] loadBytes(String name)
  {
    byte[] result = null;
    try
    {
      result = Base64Coder.decode(preferences.getString(name));
    }
    catch (RuntimeException e) {}
    return result;
  }
}
