/*
 * Names a game mode by a string and an online flag, with two shared constants: SINGLE, built
 * through create and so online, and MULTIPLAYER, built directly as offline. Equality and hashing
 * use only the name, so two modes with the same name are equal whatever their online flag.
 */
package com.rensalix.storage;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

import java.util.Arrays;

public final class GameMode {

    public static final GameMode SINGLE = create("Single");

    public static final GameMode MULTIPLAYER = new GameMode("Multiplayer", false);

    private final String name;

    public final boolean online;

    public static GameMode create(String name) {
        return new GameMode(name, true);
    }

    private GameMode(String name, boolean online) {
        this.name = name;
        this.online = online;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GameMode gameMode = (GameMode) o;
        return Objects.equal(name, gameMode.name);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] { name });
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("name", name)
                .toString();
    }
}
