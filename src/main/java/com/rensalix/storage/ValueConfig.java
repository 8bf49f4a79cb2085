/*
 * Pairs a string key with an int order, such as a ValueOrder constant.
 */
package com.rensalix.storage;

public final class ValueConfig {
	public final String key;
	public final int order;

	public ValueConfig(String key, int order) {
		this.key = key;
		this.order = order;
	}
}
