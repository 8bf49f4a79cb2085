/*
 * Member-less type, passed to Store as its state.
 */
package com.rensalix.storage;

public interface StoreState {
}
