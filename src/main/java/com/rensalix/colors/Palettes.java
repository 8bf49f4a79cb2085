/*
 * Two shared palettes that differ in their main, button and small themes but use the same label
 * theme.
 */
package com.rensalix.colors;

import com.rensalix.theme.Themes;

public final class Palettes {

	private Palettes() {
	}

	public static final Palette LIGHT = new Palette(Themes.oceanTheme, Themes.oceanTheme, Themes.forestTheme, Themes.defaultTheme);
	public static final Palette DARK = new Palette(Themes.nightTheme, Themes.nightTheme, Themes.desertTheme, Themes.defaultTheme);
}
