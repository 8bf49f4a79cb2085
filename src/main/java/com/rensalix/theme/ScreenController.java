package com.rensalix.theme;

/**
 * The themes the widgets read their colours from.
 */
public interface ScreenController {
	Theme mainTheme();

	Theme buttonTheme();

	Theme smallTheme();

	Theme labelTheme();
}
