/*
 * When run, opens the preferences store named blob and assigns it to its BlobPreferences owner,
 * which schedules this run for StartupEvent.
 */
package com.rensalix.storage;

import com.badlogic.gdx.Gdx;

final class BlobPreferencesInitializer
  implements Runnable
{
  private final BlobPreferences owner;
  
  @Override
  public final void run()
  {
    owner.preferences = Gdx.app.getPreferences("blob");
  }
  
  private BlobPreferencesInitializer(BlobPreferences owner)
  {
    this.owner = owner;
  }
  
  public static Runnable create(BlobPreferences owner)
  {
    return new BlobPreferencesInitializer(owner);
  }
}
