package com.rensalix.skin;

/**
 * The look of an item.
 */
public interface Skin {
}
