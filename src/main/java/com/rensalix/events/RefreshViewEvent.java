/*
 * Selection event typed REFRESH_VIEW, with no data besides its type.
 */
package com.rensalix.events;

public class RefreshViewEvent extends SelectionEvent {
	public RefreshViewEvent() {
		super(EventType.REFRESH_VIEW);
	}
}
