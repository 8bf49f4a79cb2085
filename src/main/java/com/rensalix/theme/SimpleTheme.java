/*
 * Theme whose three colours are fixed at construction and returned unchanged by the getters.
 */
package com.rensalix.theme;

public final class SimpleTheme implements Theme {

	private final int background;
	private final int secondary;
	private final int fontColor;

	/**
	 * Arguments come background, secondary, font, which is not the getter order, so check call
	 * sites before reordering.
	 */
	public SimpleTheme(int background, int secondary, int fontColor) {
		this.background = background;
		this.secondary = secondary;
		this.fontColor = fontColor;
	}

	@Override
	public int fontColor() {
		return fontColor;
	}

	@Override
	public int backgroundColor() {
		return background;
	}

	@Override
	public int secondaryColor() {
		return secondary;
	}
}
