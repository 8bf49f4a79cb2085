/*
 * Builds a GameMode-to-ScoreStore map once. Each difficulty that has a store gets a mode created
 * from its enum name, and GameMode.SINGLE always maps to the default store. getScoreStores returns
 * an immutable copy, so callers cannot change the map.
 */
package com.rensalix.playgames;

import com.rensalix.storage.GameMode;
import com.rensalix.playgames.storage.ScoreStore;
import com.rensalix.serializable.settings.AIDifficulty;

import java.util.HashMap;
import java.util.Map;

public final class ScoreStores implements ScoreStoreSource {

    private final Map<GameMode, ScoreStore> stores = new HashMap<>();

    public ScoreStores(Map<AIDifficulty, ScoreStore> storesByDifficulty, ScoreStore defaultScoreStore) {
        for (AIDifficulty dif : AIDifficulty.values()) {
            ScoreStore store = storesByDifficulty.get(dif);
            if (store != null) {
                stores.put(GameMode.create(dif.name()), store);
            }
        }
        stores.put(GameMode.SINGLE, defaultScoreStore);
    }

    @Override
    public final Map<GameMode, ScoreStore> getScoreStores() {
        return com.google.common.collect.ImmutableMap.copyOf(stores);
    }
}
