/*
 * Supplies a value on demand through its single get method.
 */
package com.rensalix.common.function;

public interface Source<T> {
	T get();
}
