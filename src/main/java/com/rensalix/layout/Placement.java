package com.rensalix.layout;

import com.rensalix.geom.Position;
import com.rensalix.geom.Size;

/**
 * Places a child of a given size inside a parent, y up: start is left or bottom, end is right or
 * top.
 */
public class Placement {

	/**
	 * One axis: the child's length and the parent's, with the insets at both ends.
	 */
	public static final class Axis {
		private final float child;
		private final float parent;
		private final float low;
		private final float high;

		Axis(float child, float parent, float low, float high) {
			this.child = child;
			this.parent = parent;
			this.low = low;
			this.high = high;
		}

		public float start(float offset) {
			return low + offset;
		}

		public float end(float offset) {
			return parent - high - child - offset;
		}

		public float center(float offset) {
			return low + (parent - low - high - child) / 2 + offset;
		}
	}

	public final Axis horizontal;
	public final Axis vertical;

	public Placement(Size child, Spacing margin, Size parent, Spacing padding) {
		horizontal = new Axis(child.width, parent.width, padding.left + margin.left, padding.right + margin.right);
		vertical = new Axis(child.height, parent.height, padding.bottom + margin.bottom, padding.top + margin.top);
	}

	public Position top(float offset) {
		return Position.of(horizontal.center(0), vertical.end(offset));
	}

	public Position bottom(float offset) {
		return Position.of(horizontal.center(0), vertical.start(offset));
	}

	public Position center() {
		return centerOffset(0, 0);
	}

	public Position centerOffset(float dx, float dy) {
		return Position.of(horizontal.center(dx), vertical.center(dy));
	}
}
