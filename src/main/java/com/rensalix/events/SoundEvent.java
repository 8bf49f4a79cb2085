/*
 * Game-bus event typed LOAD_SOUNDS, with no data besides its type.
 */
package com.rensalix.events;

public class SoundEvent extends GameEvent {
	public SoundEvent() {
		super(EventType.LOAD_SOUNDS);
	}
}
