/*
 * Selection event typed GAME_START, with no data besides its type.
 */
package com.rensalix.events;

public class GameStartEvent extends SelectionEvent {
	public GameStartEvent() {
		super(EventType.GAME_START);
	}
}
