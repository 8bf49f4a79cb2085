/*
 * Member-less type, passed to Store as its listeners.
 */
package com.rensalix.storage;

public interface StoreListeners {
}
