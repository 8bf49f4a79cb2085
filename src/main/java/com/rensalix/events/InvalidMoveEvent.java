/*
 * Selection event typed INVALID_MOVE, with no data besides its type.
 */
package com.rensalix.events;

public class InvalidMoveEvent extends SelectionEvent {
	public InvalidMoveEvent() {
		super(EventType.INVALID_MOVE);
	}
}
