/*
 * Holds four Theme values fixed at construction and returns each one unchanged from the matching
 * ScreenController getter, so one object stands for a whole colour scheme. The constructor takes
 * them in the order main, button, small, label.
 */
package com.rensalix.colors;

import com.rensalix.theme.ScreenController;
import com.rensalix.theme.Theme;

/**
 * A fixed set of the four widget themes.
 */
public final class Palette implements ScreenController {

	private final Theme main;
	private final Theme button;
	private final Theme small;
	private final Theme label;

	public Palette(Theme main, Theme button, Theme small, Theme label) {
		this.main = main;
		this.button = button;
		this.small = small;
		this.label = label;
	}

	@Override
	public Theme mainTheme() {
		return main;
	}

	@Override
	public Theme buttonTheme() {
		return button;
	}

	@Override
	public Theme smallTheme() {
		return small;
	}

	@Override
	public Theme labelTheme() {
		return label;
	}
}
