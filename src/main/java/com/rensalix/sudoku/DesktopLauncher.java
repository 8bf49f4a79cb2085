package com.rensalix.sudoku;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

/**
 * Starts the game in a desktop window. The optional argument is a shared game link, opened once
 * the game has started.
 */
public final class DesktopLauncher {

	private DesktopLauncher() {
	}

	public static void main(String[] args) {
		final Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Sudoku");
		config.setWindowedMode(540, 960);
		config.setForegroundFPS(60);
		new Lwjgl3Application(new SudokuApp(args.length > 0 ? args[0] : null), config);
	}
}
