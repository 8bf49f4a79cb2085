/*
 * Offers only the Runnable form, which fires for instances of the given class and of its
 * subclasses.
 */
package com.rensalix.events;

/** Another name of Subscription.of. */
public final class Subscriptions {
	private Subscriptions() {
	}

	public static <T extends Event> EventHandler forEvent(Class<T> type, Runnable action) {
		return Subscription.of(type, action);
	}
}
