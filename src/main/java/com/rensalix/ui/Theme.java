package com.rensalix.ui;

/**
 * The app theme a preference is made for.
 */
public interface Theme {
}
