/*
 * Selection event typed UI_CLICK_DISABLED, shared with ButtonBlocked, with no other data.
 */
package com.rensalix.events;

public class DisabledClickEvent extends SelectionEvent {
	public DisabledClickEvent() {
		super(EventType.UI_CLICK_DISABLED);
	}
}
