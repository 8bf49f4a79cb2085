/*
 * Keeps at most one value per GameSide in an EnumMap; a side never set reads null, and set
 * replaces the earlier value.
 */
package com.rensalix.common.sides;

import com.rensalix.serializable.side.GameSide;

import java.util.EnumMap;
import java.util.Map;

/**
 * One value per side.
 */
public class PerSide<T> {

    private final Map<GameSide, T> values = new EnumMap<>(GameSide.class);

    public T get(GameSide side) {
        return values.get(side);
    }

    public void set(GameSide side, T value) {
        values.put(side, value);
    }
}
