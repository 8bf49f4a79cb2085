/*
 * Makes a TaggedLogger tagged with the class's simple name; create does the same.
 */
package com.rensalix.logging;

public class LoggerFactory {
	public Logger getLogger(Class<?> type) {
		return new TaggedLogger(type.getSimpleName());
	}

	public Logger create(Class<?> type) {
		return getLogger(type);
	}
}
