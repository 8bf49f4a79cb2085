package com.rensalix.events;

/** An event of the selection bus. */
public abstract class SelectionEvent extends Event {
	protected SelectionEvent(EventType type) {
		super(type);
	}
}
