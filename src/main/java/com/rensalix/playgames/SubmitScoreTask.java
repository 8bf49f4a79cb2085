/*
 * A Runnable that, when run, submits one fixed long value to the leaderboard named by the store's
 * ScoreStore, using the store's Play Games client.
 */
package com.rensalix.playgames;

import com.google.android.gms.games.Games;

final class SubmitScoreTask implements Runnable {

    private final PlayGamesLongStore store;
    private final long value;

    private SubmitScoreTask(PlayGamesLongStore store, long value) {
        this.store = store;
        this.value = value;
    }

    static Runnable create(PlayGamesLongStore store, long value) {
        return new SubmitScoreTask(store, value);
    }

    @Override
    public void run() {
        Games.Leaderboards.submitScore(store.client.getClient(), store.store.leaderboardId, value);
    }
}
