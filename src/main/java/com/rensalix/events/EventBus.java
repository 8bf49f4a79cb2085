package com.rensalix.events;

import com.rensalix.logging.Logger;
import com.rensalix.logging.LoggerFactory;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Delivers each posted event to every handler, synchronously on the posting thread and in
 * subscription order, then runs the event's onHandled runnable. A failing handler is logged and
 * the others still run. The last LifecycleEvent is replayed to handlers that subscribe later, so
 * a store built after startup still opens its preferences.
 */
public class EventBus<E extends Event> {
	private static final Logger LOG = new LoggerFactory().getLogger(EventBus.class);

	private final List<EventHandler> handlers = new CopyOnWriteArrayList<EventHandler>();

	private volatile LifecycleEvent lastLifecycle;

	public void subscribe(EventHandler handler) {
		handlers.add(handler);
		final LifecycleEvent last = lastLifecycle;
		if (last != null)
			deliver(handler, last);
	}

	public void unsubscribe(EventHandler handler) {
		handlers.remove(handler);
	}

	public void register(EventHandler handler) {
		subscribe(handler);
	}

	public void post(E event) {
		if (event instanceof LifecycleEvent)
			lastLifecycle = (LifecycleEvent) event;
		for (EventHandler handler : handlers)
			deliver(handler, event);
		event.handled();
	}

	private static void deliver(EventHandler handler, Event event) {
		try {
			handler.onEvent(event);
		} catch (RuntimeException e) {
			LOG.e("Handler %s failed on %s: %s", handler, event.getType(), e);
		}
	}
}
