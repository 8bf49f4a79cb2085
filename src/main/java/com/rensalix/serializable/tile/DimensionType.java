package com.rensalix.serializable.tile;

/**
 * The extent of a board; iterates over all its coordinates.
 */
public interface DimensionType<COORD extends Coordinate> extends Iterable<COORD> {

    int getSize();
}
