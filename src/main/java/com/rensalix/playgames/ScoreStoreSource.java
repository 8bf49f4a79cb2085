/*
 * Supplies the score stores keyed by game mode.
 */
package com.rensalix.playgames;

import com.rensalix.playgames.storage.ScoreStore;
import com.rensalix.storage.GameMode;

import java.util.Map;

public interface ScoreStoreSource {

    Map<GameMode, ScoreStore> getScoreStores();
}
