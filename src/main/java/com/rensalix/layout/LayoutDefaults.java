package com.rensalix.layout;

public final class LayoutDefaults {

	private LayoutDefaults() {
	}

	public static Spacing leftAnchor() {
		return Spacing.margin();
	}

	public static Spacing rightAnchor() {
		return Spacing.padding();
	}
}
