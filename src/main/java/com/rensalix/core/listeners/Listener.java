/*
 * GameSessionHolder calls onChanged with each non-null value it is given.
 */
package com.rensalix.core.listeners;

public interface Listener<T> {
	void onChanged(T value);
}
