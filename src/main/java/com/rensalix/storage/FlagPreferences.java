/*
 * Keeps named boolean flags in a libGDX Preferences store opened on StartupEvent and exposes them
 * through FlagStore, Settings and SoundSettings. The Settings methods and isSoundEnabled all
 * delegate to setFlag, removeFlag and hasFlag, so one key means the same thing through every
 * interface. Before startup the preferences field is null, so each call throws inside its try
 * block and returns false; isSoundEnabled then reports sound as enabled.
 */
package com.rensalix.storage;

import com.badlogic.gdx.Preferences;
import com.rensalix.events.EventBus;
import com.rensalix.events.LifecycleEvent;
import com.rensalix.events.StartupEvent;
import com.rensalix.events.Subscription;
import com.rensalix.preferences.SoundSettings;

import storage.FlagStore;
import storage.Settings;

public final class FlagPreferences
  implements FlagStore, Settings, SoundSettings
{
  /** While this flag is set, sound is off. */
  public static final String SOUND_OFF = "sound_off";
  
  Preferences preferences;
  
  public FlagPreferences(EventBus<LifecycleEvent> eventBus)
  {
    // Preferences can only be opened once the application has started
    eventBus.register(Subscription.of(StartupEvent.class, FlagPreferencesInitializer.create(this)));
  }
  
  @Override
  public final boolean setFlag(String name)
  {
    boolean success = true;
    try
    {
      preferences.putBoolean(name, true);
      preferences.flush();
    }
    catch (RuntimeException e)
    {
      success = false;
    }
    return success;
  }
  
  @Override
  public final boolean removeFlag(String name)
  {
    boolean success = false;
    try
    {
      preferences.remove(name);
      preferences.flush();
      success = true;
    }
    catch (RuntimeException e) {}
    return success;
  }
  
  @Override
  public final boolean hasFlag(String name)
  {
    boolean found = false;
    try
    {
      // contains checks only that the key exists, not its stored value, so a flag counts as set by
      // presence alone.
      found = preferences.contains(name);
    }
    catch (RuntimeException e) {}
    return found;
  }
  
  @Override
  public final boolean getBoolean(String key)
  {
    return hasFlag(key);
  }
  
  @Override
  public final boolean set(String key)
  {
    return setFlag(key);
  }
  
  @Override
  public final boolean unset(String key)
  {
    return removeFlag(key);
  }
  
  /** Sound is on unless the sound-off flag is stored. */
  @Override
  public final boolean isSoundEnabled()
  {
    return !hasFlag(SOUND_OFF);
  }
}
