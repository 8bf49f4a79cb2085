package com.rensalix.events;

/** An event of the game bus. */
public abstract class GameEvent extends Event {
	protected GameEvent(EventType type) {
		super(type);
	}
}
