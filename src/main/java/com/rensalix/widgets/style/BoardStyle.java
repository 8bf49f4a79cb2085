package com.rensalix.widgets.style;

import com.rensalix.geometry.Point2F;

/**
 * Board margin in cells (x added to rows, y to columns) and the folder of the board images.
 */
public final class BoardStyle {

	public final Point2F margin;
	public final String assetFolder;

	public BoardStyle(Point2F margin, String assetFolder) {
		this.margin = margin;
		this.assetFolder = assetFolder;
	}
}
