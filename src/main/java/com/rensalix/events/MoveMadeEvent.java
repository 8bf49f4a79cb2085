/*
 * Selection event typed MOVE_MADE, with no data besides its type.
 */
package com.rensalix.events;

public class MoveMadeEvent extends SelectionEvent {
	public MoveMadeEvent() {
		super(EventType.MOVE_MADE);
	}
}
