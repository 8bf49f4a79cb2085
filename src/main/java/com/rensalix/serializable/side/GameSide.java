/*
 * The two sides of a game; opponent() returns the other one.
 */
package com.rensalix.serializable.side;

public enum GameSide {
    FIRST,
    SECOND;

    public GameSide opponent() {
        return this == FIRST ? SECOND : FIRST;
    }
}
