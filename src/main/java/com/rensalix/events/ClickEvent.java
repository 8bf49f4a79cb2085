/*
 * Selection event typed UI_CLICK, shared with ButtonClicked, with no other data.
 */
package com.rensalix.events;

public class ClickEvent extends SelectionEvent {
	public ClickEvent() {
		super(EventType.UI_CLICK);
	}
}
