package com.rensalix.assets.icons;

import com.rensalix.icons.glyphs.Glyph;

/**
 * Icons of the action buttons, drawn as text with fontAwesome.fnt.
 */
public enum IconType implements Glyph {
	PENCIL("Pencil"),
	PENCIL_DARK("PENCIL"),
	ERASER("Erase"),
	HINT("Hint"),
	SUPPORT_MODE_ON("Help on"),
	SUPPORT_MODE_OFF("Help off"),
	UNDO("Undo"),
	SHARE("Share");

	private final String glyph;

	IconType(String glyph) {
		this.glyph = glyph;
	}

	@Override
	public String toString() {
		return glyph;
	}
}
