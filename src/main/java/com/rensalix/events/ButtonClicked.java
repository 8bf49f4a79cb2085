/*
 * Selection event typed UI_CLICK, the same type that ClickEvent carries.
 */
package com.rensalix.events;

public class ButtonClicked extends SelectionEvent {
	public ButtonClicked() {
		super(EventType.UI_CLICK);
	}
}
