/*
 * Immutable float x and y pair, made only through the of factory.
 */
package com.rensalix.math;

public final class Vec2 {

    public final float x;
    public final float y;

    private Vec2(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public static Vec2 of(float x, float y) {
        return new Vec2(x, y);
    }
}
