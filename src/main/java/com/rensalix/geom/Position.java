/*
 * Immutable pair of float x and y coordinates, created only through of.
 */
package com.rensalix.geom;

public final class Position {

    public final float x;
    public final float y;

    private Position(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public static Position of(float x, float y) {
        return new Position(x, y);
    }
}
