package com.rensalix;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.files.FileHandle;

/**
 * A headless libGDX application whose Preferences files live in a folder of their own (under the
 * user's home, where headless Preferences are kept); restart() starts a new application on the same
 * files, as the next program start would.
 */
public final class HeadlessPrefs {
	private final String dir = ".prefs-test-" + System.nanoTime() + "/";
	private HeadlessApplication app;

	public HeadlessPrefs() {
		start();
	}

	private void start() {
		final HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
		config.preferencesDirectory = dir;
		config.updatesPerSecond = -1;
		app = new HeadlessApplication(new ApplicationAdapter() {
		}, config);
	}

	public void restart() {
		app.exit();
		start();
	}

	public void dispose() {
		app.exit();
		final FileHandle prefs = Gdx.files.external(dir);
		if (prefs.exists())
			prefs.deleteDirectory();
	}
}
