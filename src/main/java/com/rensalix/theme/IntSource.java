/*
 * Supplies a single int on demand through value().
 */
package com.rensalix.theme;

public interface IntSource {
	int value();
}
