package com.rensalix.style;

import com.badlogic.gdx.graphics.Color;

/**
 * Packed RGBA8888 int to a new Color.
 */
public final class ColorUtils {

	private ColorUtils() {
	}

	public static Color fromInt(int rgba) {
		return new Color(rgba);
	}

	public static Color toColor(int rgba) {
		return fromInt(rgba);
	}
}
