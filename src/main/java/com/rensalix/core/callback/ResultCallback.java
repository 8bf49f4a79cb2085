/*
 * Single-method callback that receives one value of type T through onResult.
 */
package com.rensalix.core.callback;

public interface ResultCallback<T> {
	void onResult(T result);
}
