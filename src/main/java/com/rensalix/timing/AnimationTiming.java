package com.rensalix.timing;

/**
 * Turns an animation's nominal seconds into the seconds played; 0 speed plays none.
 */
public final class AnimationTiming {

	private final float speed;

	public AnimationTiming(float speed) {
		this.speed = speed;
	}

	public float duration(float seconds) {
		return seconds * speed;
	}
}
