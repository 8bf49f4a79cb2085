/*
 * Static helper whose only method forwards its floats to Size.of.
 */
package com.rensalix.geometry;

import com.rensalix.geom.Size;

/**
 * Makes sizes.
 */
public final class Vectors {

    private Vectors() {
    }

    public static Size of(float width, float height) {
        return Size.of(width, height);
    }
}
