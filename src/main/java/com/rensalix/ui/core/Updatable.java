/*
 * One method, update(), for objects that can be told to refresh.
 */
package com.rensalix.ui.core;

public interface Updatable {
	void update();
}
