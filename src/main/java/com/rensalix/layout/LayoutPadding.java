package com.rensalix.layout;

/**
 * Height kept free above and below the board.
 */
public final class LayoutPadding {

	public final float top;
	public final float bottom;

	public LayoutPadding(float top, float bottom) {
		this.top = top;
		this.bottom = bottom;
	}

	public float total() {
		return top + bottom;
	}
}
