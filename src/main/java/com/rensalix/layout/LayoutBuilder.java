package com.rensalix.layout;

import com.rensalix.geom.Position;
import com.rensalix.geom.Size;

/**
 * A placement read by its x and y axes: centred, or centred across and raised by an offset.
 */
public final class LayoutBuilder extends Placement {

	public final Axis x;
	public final Axis y;

	public LayoutBuilder(Size child, Spacing margin, Size parent, Spacing padding) {
		super(child, margin, parent, padding);
		x = horizontal;
		y = vertical;
	}

	public Position build() {
		return center();
	}

	public Position withOffset(float offset) {
		return Position.of(x.center(0), y.start(offset));
	}

	public Position withPadding(float padding) {
		return Position.of(x.center(0), y.start(padding));
	}
}
