/*
 * Forwards to Spacing's margin and padding defaults, which are both zero insets.
 */
package com.rensalix.layout;

public final class LayoutDefaults {

	private LayoutDefaults() {
	}

	public static Spacing margin() {
		return Spacing.margin();
	}

	public static Spacing padding() {
		return Spacing.padding();
	}
}
