/*
 * When run, opens the preferences store named set and assigns it to its FlagPreferences owner,
 * which schedules this run for StartupEvent.
 */
package com.rensalix.storage;

import com.badlogic.gdx.Gdx;

final class FlagPreferencesInitializer
  implements Runnable
{
  private final FlagPreferences owner;
  
  @Override
  public final void run()
  {
    owner.preferences = Gdx.app.getPreferences("set");
  }
  
  private FlagPreferencesInitializer(FlagPreferences owner)
  {
    this.owner = owner;
  }
  
  public static Runnable create(FlagPreferences owner)
  {
    return new FlagPreferencesInitializer(owner);
  }
}
