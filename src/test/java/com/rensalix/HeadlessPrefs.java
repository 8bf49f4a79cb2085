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
	private App app;

	/** Exposes the loop thread, so that exit can wait until the application has stopped. */
	private static final class App extends HeadlessApplication {
		App(HeadlessApplicationConfiguration config) {
			super(new ApplicationAdapter() {
			}, config);
		}

		void stop() {
			exit();
			try {
				mainLoopThread.join(5000);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
	}

	public HeadlessPrefs() {
		start();
	}

	private void start() {
		final HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
		config.preferencesDirectory = dir;
		config.updatesPerSecond = -1;
		app = new App(config);
	}

	public void restart() {
		app.stop();
		start();
	}

	public void dispose() {
		app.stop();
		final FileHandle prefs = Gdx.files.external(dir);
		if (prefs.exists())
			prefs.deleteDirectory();
	}
}
