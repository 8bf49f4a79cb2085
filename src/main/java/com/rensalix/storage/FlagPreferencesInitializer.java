package com.rensalix.storage;

import com.badlogic.gdx.Gdx;

/**
 * Runs on StartupEvent and opens the "set" preferences file, kept apart from the "blob" file.
 */
final class FlagPreferencesInitializer
  implements Runnable
{
  private final FlagPreferences owner;
  
  @Override
  public final void run()
  {
    owner.preferences = Gdx.app.getPreferences("set");
  }
  
  private FlagPreferencesInitializer(FlagPreferences paramFlagPreferences)
  {
    owner = paramFlagPreferences;
  }
  
  public static Runnable create(FlagPreferences paramFlagPreferences)
  {
    return new FlagPreferencesInitializer(paramFlagPreferences);
  }
}
