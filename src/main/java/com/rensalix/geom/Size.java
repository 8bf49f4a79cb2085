/*
 * Immutable float width and height, built only through of; no check keeps either value
 * non-negative.
 */
package com.rensalix.geom;

public final class Size {

    public final float width;
    public final float height;

    private Size(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public static Size of(float width, float height) {
        return new Size(width, height);
    }
}
