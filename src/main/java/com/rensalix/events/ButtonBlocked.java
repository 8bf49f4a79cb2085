/*
 * Selection event typed UI_CLICK_DISABLED, the same type that DisabledClickEvent uses.
 */
package com.rensalix.events;

public class ButtonBlocked extends SelectionEvent {
	public ButtonBlocked() {
		super(EventType.UI_CLICK_DISABLED);
	}
}
