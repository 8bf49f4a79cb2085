/*
 * Turns a packed int into a libGDX Color by delegating to ColorUtils.fromInt.
 */
package com.rensalix.color;

import com.badlogic.gdx.graphics.Color;
import com.rensalix.style.ColorUtils;

public final class Palette {

	private Palette() {
	}

	public static Color of(int rgba) {
		return ColorUtils.fromInt(rgba);
	}
}
