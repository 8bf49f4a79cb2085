package com.rensalix.events;

import com.rensalix.util.function.Consumer;

/** Receives every event posted on the bus it is subscribed to. */
public interface EventHandler {
	void onEvent(Event event);

	static <T extends Event> EventHandler of(Class<T> type, Runnable action) {
		return Events.listener(type, action);
	}

	static <T extends Event> EventHandler of(Class<T> type, Consumer<? super T> action) {
		return Events.listener(type, action);
	}
}
