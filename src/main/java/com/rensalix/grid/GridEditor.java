package com.rensalix.grid;

/**
 * Marks a grid that can be edited.
 */
public interface GridEditor {
}
