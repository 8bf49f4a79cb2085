package com.rensalix.events;

/** An application lifecycle event, posted on the game bus. */
public abstract class LifecycleEvent extends GameEvent {
	protected LifecycleEvent(EventType type) {
		super(type);
	}
}
