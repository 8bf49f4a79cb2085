package com.rensalix.grid;

/**
 * Filled mode paints every square in the default colour.
 */
public interface ViewMode {

    boolean isFilled();
}
