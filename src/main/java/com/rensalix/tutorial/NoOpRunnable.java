/*
 * A single shared Runnable whose run does nothing, for callers that need a Runnable but no action.
 */
package com.rensalix.tutorial;

final class NoOpRunnable implements Runnable {
	private static final NoOpRunnable INSTANCE = new NoOpRunnable();

	private NoOpRunnable() {}

	public static Runnable getInstance() {
		return INSTANCE;
	}

	@Override
	public void run() {}
}
