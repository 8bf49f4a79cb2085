/*
 * Static helper whose only method forwards its floats to Position.of.
 */
package com.rensalix.geometry;

import com.rensalix.geom.Position;

/**
 * Makes positions.
 */
public final class Offsets {

    private Offsets() {
    }

    public static Position of(float x, float y) {
        return Position.of(x, y);
    }
}
