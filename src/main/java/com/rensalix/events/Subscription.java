package com.rensalix.events;

import com.rensalix.util.function.Consumer;

/**
 * A handler that passes on only the events of one class (or its subclasses) to its action.
 */
public final class Subscription<T extends Event> implements EventHandler {
	private final Class<T> type;
	private final Consumer<? super T> action;

	private Subscription(Class<T> type, Consumer<? super T> action) {
		this.type = type;
		this.action = action;
	}

	public static <T extends Event> EventHandler of(Class<T> type, Runnable action) {
		return new Subscription<T>(type, event -> action.run());
	}

	public static <T extends Event> EventHandler of(Class<T> type, Consumer<? super T> action) {
		return new Subscription<T>(type, action);
	}

	@Override
	public void onEvent(Event event) {
		if (type.isInstance(event))
			action.accept(type.cast(event));
	}
}
