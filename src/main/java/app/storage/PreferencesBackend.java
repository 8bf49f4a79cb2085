package app.storage;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

/**
 * Keeps text values in a libGDX Preferences file, opened on first use; it throws while no
 * application runs, which ObjectStore reports as a failure.
 */
public final class PreferencesBackend implements Backend {
  private final String name;
  private Preferences preferences;

  public PreferencesBackend(String name) {
    this.name = name;
  }

  private Preferences preferences() {
    if (preferences == null) {
      preferences = Gdx.app.getPreferences(name);
    }
    return preferences;
  }

  @Override
  public boolean store(String key, String value) {
    preferences().putString(key, value);
    preferences().flush();
    return true;
  }

  /** Returns null when nothing is stored under the key. */
  @Override
  public String load(String key) {
    return preferences().contains(key) ? preferences().getString(key) : null;
  }
}
