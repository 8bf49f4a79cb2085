/*
 * Game-bus event typed NEW_GAME, with no data besides its type.
 */
package com.rensalix.events;

public class NewGameEvent extends GameEvent {
	public NewGameEvent() {
		super(EventType.NEW_GAME);
	}
}
