package com.rensalix.events;

import com.rensalix.util.function.Consumer;

public final class Events {
	private Events() {
	}

	public static <T extends Event> EventHandler listener(Class<T> type, Runnable action) {
		return Subscription.of(type, action);
	}

	public static <T extends Event> EventHandler listener(Class<T> type, Consumer<? super T> action) {
		return Subscription.of(type, action);
	}

	/**
	 * Builds an event of the given class through its no-argument constructor; the bus runs
	 * onHandled once every handler has seen it.
	 */
	public static <T extends Event> T create(Class<T> type, Runnable onHandled) {
		final T event;
		try {
			event = type.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException("No public no-argument constructor: " + type, e);
		}
		event.onHandled = onHandled;
		return event;
	}
}
