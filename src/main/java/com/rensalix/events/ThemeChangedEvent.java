/*
 * Selection-bus event of type NIGHT_MODE_CHANGED, built without arguments.
 */
package com.rensalix.events;

public class ThemeChangedEvent extends SelectionEvent {
	/**
	 * Public no-argument constructor lets Events.create build it reflectively.
	 */
	public ThemeChangedEvent() {
		super(EventType.NIGHT_MODE_CHANGED);
	}
}
