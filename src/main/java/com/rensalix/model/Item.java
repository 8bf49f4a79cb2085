package com.rensalix.model;

/**
 * Something that sits on a grid cell.
 */
public interface Item {
}
