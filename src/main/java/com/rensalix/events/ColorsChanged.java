package com.rensalix.events;

/** Colours changed; PaletteChangedEvent is one, so its handlers see palette changes too. */
public class ColorsChanged extends GameEvent {
	public ColorsChanged() {
		super(EventType.COLORS_CHANGED);
	}
}
