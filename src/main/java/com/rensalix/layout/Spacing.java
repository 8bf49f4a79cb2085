/*
 * Holds four float insets; the constructor takes them in the order left, right, bottom, top.
 */
package com.rensalix.layout;

/**
 * Insets on the four sides.
 */
public final class Spacing {

	/**
	 * Shared all-zero instance; margin and padding both return it, so every caller gets the same
	 * object.
	 */
	private static final Spacing NONE = new Spacing(0, 0, 0, 0);

	public final float left;
	public final float right;
	public final float bottom;
	public final float top;

	public Spacing(float left, float right, float bottom, float top) {
		this.left = left;
		this.right = right;
		this.bottom = bottom;
		this.top = top;
	}

	public static Spacing margin() {
		return NONE;
	}

	public static Spacing padding() {
		return NONE;
	}
}
