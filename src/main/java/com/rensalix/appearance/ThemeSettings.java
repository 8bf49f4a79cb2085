package com.rensalix.appearance;

import storage.Settings;

/**
 * Dark mode as the stored setting says.
 */
public final class ThemeSettings {

	public static final String DARK_MODE = "darkMode";

	private final Settings settings;

	public ThemeSettings(Settings settings) {
		this.settings = settings;
	}

	public boolean isDarkMode() {
		return settings.getBoolean(DARK_MODE);
	}
}
