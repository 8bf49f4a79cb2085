package com.rensalix.playgames.storage;

/**
 * Names the leaderboard that keeps one mode's scores.
 */
public final class ScoreStore {

    public final String leaderboardId;

    public ScoreStore(String leaderboardId) {
        this.leaderboardId = leaderboardId;
    }
}
