package com.rensalix.theme;

public final class SimpleTheme implements Theme {

	private final int background;
	private final int secondary;
	private final int font;

	public SimpleTheme(int background, int secondary, int font) {
		this.background = background;
		this.secondary = secondary;
		this.font = font;
	}

	@Override
	public int fontColor() {
		return font;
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
