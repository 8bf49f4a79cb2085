package com.rensalix.events;

/**
 * Root of all events. The type is never null.
 */
public abstract class Event {
	private final EventType type;

	/** Runs once, after the bus has handed the event to every handler (see Events.create). */
	Runnable onHandled;

	protected Event(EventType type) {
		if (type == null)
			throw new NullPointerException("type");
		this.type = type;
	}

	public final EventType getType() {
		return type;
	}

	/** Runs the carried runnable, at most once. */
	public final void handled() {
		final Runnable action;
		synchronized (this) {
			action = onHandled;
			onHandled = null;
		}
		if (action != null)
			action.run();
	}
}
