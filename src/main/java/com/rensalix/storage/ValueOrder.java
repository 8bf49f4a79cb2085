/*
 * Two int constants that say which direction of a value counts as better.
 */
package com.rensalix.storage;

public final class ValueOrder {
	public static final int HIGHER_IS_BETTER = 0;
	public static final int LOWER_IS_BETTER = 1;

	private ValueOrder() {
	}
}
