/*
 * The two display themes, day and night, each also a Glyph.
 */
package com.rensalix.settings.display;

import com.rensalix.icons.glyphs.Glyph;

public enum ThemeMode implements Glyph {
	DAY_MODE,
	NIGHT_MODE
}
