/*
 * Groups a store's state, listeners and settings in package-private fields that only this package
 * can read.
 */
package com.rensalix.storage;

import storage.Settings;

public final class Store {
	final StoreState state;
	final StoreListeners listeners;
	final Settings settings;

	public Store(StoreState state, StoreListeners listeners, Settings settings) {
		this.state = state;
		this.listeners = listeners;
		this.settings = settings;
	}
}
