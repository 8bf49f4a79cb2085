package com.rensalix.grid;

/**
 * Interface representing the functionality of a grid.
 */
public interface Grid extends BaseGrid {
}
