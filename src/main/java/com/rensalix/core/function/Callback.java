/*
 * GameSessionHolder passes its first non-null value to onLoaded.
 */
package com.rensalix.core.function;

public interface Callback<T> {
	void onLoaded(T value);
}
