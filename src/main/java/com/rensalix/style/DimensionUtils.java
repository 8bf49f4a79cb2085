package com.rensalix.style;

/**
 * Lightens or darkens a packed RGBA8888 colour.
 */
public final class DimensionUtils {

	private DimensionUtils() {
	}

	/**
	 * A positive percent moves red, green and blue that far toward white, a negative one toward
	 * black; alpha stays.
	 */
	public static int scale(int rgba, float percent) {
		final float p = Math.max(-100f, Math.min(100f, percent)) / 100f;
		int result = rgba & 0xFF;
		for (int shift = 8; shift <= 24; shift += 8) {
			final int c = (rgba >>> shift) & 0xFF;
			final int moved = Math.round(p >= 0 ? c + (255 - c) * p : c * (1 + p));
			result |= moved << shift;
		}
		return result;
	}

	public static int tint(int rgba, float percent) {
		return scale(rgba, percent);
	}

	public static int shade(int rgba, float percent) {
		return scale(rgba, percent);
	}
}
