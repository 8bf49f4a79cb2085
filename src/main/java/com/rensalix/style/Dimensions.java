/*
 * Hard-coded colours for the game and a fixed small-font size, all read through static methods.
 * Two ripple pickers draw from the same five-entry table: one picks at random, the other steps
 * through it in turn. The stepping counter is static, so every caller in the process shares a
 * single sequence.
 */
package com.rensalix.style;

import java.util.Random;

/**
 * The colours of the game as packed RGBA8888 ints, and the font size of small labels.
 */
public final class Dimensions {

	/**
	 * Colours a move's ripple and the new squares take, in turn or at random.
	 */
	private static final int[] RIPPLE = {0x4FC3F7FF, 0x81C784FF, 0xFFB74DFF, 0xBA68C8FF, 0xF06292FF};
	/**
	 * One generator serves every call, so successive random picks continue a single sequence.
	 */
	private static final Random RANDOM = new Random();
	/**
	 * Index of the last ripple colour handed out by nextRippleColor; it starts at 0.
	 */
	private static int next;

	private Dimensions() {
	}

	/**
	 * This ignores the counter, so any of the five entries may come back, including the one
	 * returned last time.
	 */
	public static int randomRippleColor() {
		return RIPPLE[RANDOM.nextInt(RIPPLE.length)];
	}

	/**
	 * The counter steps before the read, so the first call returns RIPPLE[1]. The fifth call wraps
	 * with (4+1)%5 = 0 and returns RIPPLE[0], and the sixth returns RIPPLE[1] again.
	 */
	public static int nextRippleColor() {
		next = (next + 1) % RIPPLE.length;
		return RIPPLE[next];
	}

	public static int smallFontSize() {
		return 24;
	}

	public static int textColor() {
		return 0xF5F5F5FF;
	}

	public static int disabledTextColor() {
		return 0x9E9E9EFF;
	}

	public static int highlightColor() {
		return 0x546E7AFF;
	}

	public static int primary() {
		return 0x42A5F5FF;
	}

	public static int foreground() {
		return 0x263238FF;
	}

	public static int light() {
		return 0xECEFF1FF;
	}

	public static int highlight() {
		return 0xFFD54FFF;
	}

	public static int dark() {
		return 0x102027FF;
	}

	public static int background() {
		return 0xFAFAFAFF;
	}

	public static int muted() {
		return 0xEF9A9AFF;
	}

	public static int accent() {
		return 0xA5D6A7FF;
	}

	public static int outline() {
		return 0xD32F2FFF;
	}

	public static int secondary() {
		return 0x212121FF;
	}

	public static int shadow() {
		return 0x0D47A1FF;
	}

	public static int surface() {
		return 0xFFFFFFFF;
	}

	public static int inverse() {
		return 0x000000FF;
	}

	public static int neutral() {
		return 0xC62828FF;
	}

	public static int oceanBlue() {
		return 0x0277BDFF;
	}

	public static int deepNavy() {
		return 0x0D1B2AFF;
	}

	public static int navy() {
		return 0x1B263BFF;
	}

	public static int softGray() {
		return 0xE0E1DDFF;
	}

	/**
	 * Same value as RIPPLE's first entry.
	 */
	public static int oceanLight() {
		return 0x4FC3F7FF;
	}

	public static int forestGreen() {
		return 0x2E7D32FF;
	}

	/**
	 * Same value as RIPPLE's second entry.
	 */
	public static int forestLight() {
		return 0x81C784FF;
	}

	public static int sunsetOrange() {
		return 0xEF6C00FF;
	}

	public static int desertDark() {
		return 0x5D4037FF;
	}

	public static int nightDark() {
		return 0x121212FF;
	}

	public static int nightLight() {
		return 0x424242FF;
	}
}
