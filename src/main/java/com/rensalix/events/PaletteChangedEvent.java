/*
 * Keeps the COLORS_CHANGED type, and subscriptions for ColorsChanged also receive it.
 */
package com.rensalix.events;

public class PaletteChangedEvent extends ColorsChanged {
	public PaletteChangedEvent() {
		super();
	}
}
