/*
 * Shorthand for ColorUtils.fromInt, turning a packed RGBA8888 int into a new libGDX Color.
 */
package com.rensalix.style;

import com.badlogic.gdx.graphics.Color;

public final class Colors {

	private Colors() {
	}

	public static Color of(int rgba) {
		return ColorUtils.fromInt(rgba);
	}
}
