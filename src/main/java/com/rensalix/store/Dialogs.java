package com.rensalix.store;

/**
 * Dialogs the widget factory can open; the game screen opens none.
 */
public interface Dialogs {
}
