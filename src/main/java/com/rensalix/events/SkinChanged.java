/*
 * Game-bus event typed SKIN_CHANGED, with no data besides its type.
 */
package com.rensalix.events;

public class SkinChanged extends GameEvent {
	public SkinChanged() {
		super(EventType.SKIN_CHANGED);
	}
}
