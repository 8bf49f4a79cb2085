/*
 * Adapts LongStore to a Play Games leaderboard. Writes are dispatched as score submissions, and
 * reads load the current player's all-time public score from the leaderboard whose id the
 * ScoreStore holds. Both put and read ignore the key, so every key maps to that single
 * leaderboard. The synchronous get is not supported and throws UnsupportedOperationException.
 */
package com.rensalix.playgames;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.leaderboard.LeaderboardScore;
import com.google.android.gms.games.leaderboard.LeaderboardVariant;
import com.google.android.gms.games.leaderboard.Leaderboards;
import com.rensalix.googleapi.GoogleApiClientProvider;
import com.rensalix.logging.Logger;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.storage.LongStore;
import com.rensalix.playgames.storage.ScoreStore;
import com.rensalix.tasks.TaskDispatcher;
import com.rensalix.util.function.Consumer;

public final class PlayGamesLongStore implements LongStore {

    private final Logger logger;
    final GoogleApiClientProvider client;
    final ScoreStore store;
    private final TaskDispatcher dispatcher;

    public PlayGamesLongStore(LoggerFactory loggerFactory, GoogleApiClientProvider client, TaskDispatcher dispatcher, ScoreStore store) {
        logger = loggerFactory.getLogger(getClass());
        this.client = client;
        this.store = store;
        this.dispatcher = dispatcher;
    }

    /**
     * Groups the logger factory, client provider and dispatcher that DependenciesFactory supplies;
     * the ScoreStore is not part of it.
     */
    public final static class Dependencies {

        public final LoggerFactory loggerFactory;
        public final GoogleApiClientProvider client;
        public final TaskDispatcher dispatcher;

        public Dependencies(LoggerFactory loggerFactory, GoogleApiClientProvider client, TaskDispatcher dispatcher) {
            this.loggerFactory = loggerFactory;
            this.client = client;
            this.dispatcher = dispatcher;
        }
    }

    @Override
    public final Long get(String key) {
        throw new UnsupportedOperationException("Not Implemented");
    }

    @Override
    public final void put(String key, long value) {
        dispatcher.dispatch("submitScore", SubmitScoreTask.create(this, value));
    }

    @Override
    public final void read(String key, Consumer<Long> callback) {
        // The callback runs only when a score is returned. If the player has no score on the
        // leaderboard, the callback is never invoked, so callers must not block waiting for it.
        dispatcher.dispatch("loadScoreAsync", () -> Games.Leaderboards.loadCurrentPlayerLeaderboardScore(client.getClient(), store.leaderboardId, LeaderboardVariant.TIME_SPAN_ALL_TIME, LeaderboardVariant.COLLECTION_PUBLIC).setResultCallback(new ResultCallback<Leaderboards.LoadPlayerScoreResult>() {
            @Override
            public final void onResult(Leaderboards.LoadPlayerScoreResult result) {
                LeaderboardScore score = result.getScore();
                if (score != null) {
                    callback.accept(score.getRawScore());
                }
            }
        }));
    }
}
