/*
 * Selection event typed NAVIGATE, with no data besides its type.
 */
package com.rensalix.events;

public class NavigateEvent extends SelectionEvent {
	public NavigateEvent() {
		super(EventType.NAVIGATE);
	}
}
