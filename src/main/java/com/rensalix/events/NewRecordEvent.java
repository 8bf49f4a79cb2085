/*
 * Selection event typed NEW_HIGH_SCORE, with no data besides its type.
 */
package com.rensalix.events;

public class NewRecordEvent extends SelectionEvent {
	public NewRecordEvent() {
		super(EventType.NEW_HIGH_SCORE);
	}
}
