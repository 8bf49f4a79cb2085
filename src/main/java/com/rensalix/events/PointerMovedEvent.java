/*
 * Game-bus event typed POINTER_MOVED that carries the pointer's x and y.
 */
package com.rensalix.events;

public class PointerMovedEvent extends GameEvent {
	public final float x;
	public final float y;

	public PointerMovedEvent(float x, float y) {
		super(EventType.POINTER_MOVED);
		this.x = x;
		this.y = y;
	}
}
