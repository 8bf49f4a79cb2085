/*
 * Record with final fields; its only constructor sets the name and leaves alias and skin null and
 * hidden false.
 */
package com.rensalix.grid;

import com.rensalix.skin.Skin;

public final class ItemDescriptor {
	public final String name;
	public final String alias;
	public final Skin skin;
	public final boolean hidden;

	public ItemDescriptor(String itemName) {
		this.name = itemName;
		this.alias = null;
		this.skin = null;
		this.hidden = false;
	}
}
