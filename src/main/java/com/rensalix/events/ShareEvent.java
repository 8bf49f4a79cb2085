/*
 * Selection event typed SHARE, with no data besides its type.
 */
package com.rensalix.events;

public class ShareEvent extends SelectionEvent {
	public ShareEvent() {
		super(EventType.SHARE);
	}
}
