/*
 * Selection event typed PROMOTION, with no data besides its type.
 */
package com.rensalix.events;

public class PromotionOpened extends SelectionEvent {
	public PromotionOpened() {
		super(EventType.PROMOTION);
	}
}
