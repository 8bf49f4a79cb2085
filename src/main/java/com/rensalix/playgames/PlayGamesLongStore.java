package com.rensalix.playgames;

import com.rensalix.googleapi.GoogleApiClientProvider;
import com.rensalix.logging.Logger;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.storage2.LongStore;
import com.rensalix.playgames.storage.ScoreStore;
import com.rensalix.tasks.TaskDispatcher;
import com.rensalix.util.callback.Callback;

/**
 * Long store backed by one leaderboard: put() submits a score, read() fetches one asynchronously,
 * and the synchronous get() always throws.
 */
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
        // Callers must use read() instead.
        throw new UnsupportedOperationException("Not Implemented");
    }

    @Override
    public final void put(String key, long value) {
        // The key is ignored; the value is submitted by a dispatched task, so this returns before
        // the submission happens.
        dispatcher.dispatch("submitScore", SubmitScoreTask.create(this, value));
    }

    @Override
    public final void read(String key, Callback<Long> callback) {
        // The key is ignored here too; the store's leaderboardId selects the score.
        dispatcher.dispatch("loadScoreAsync", () -> com.google.android.gms.games.b_2.j.b(client.getClient(), store.leaderboardId).a(new com.google.android.gms.common.api.g() {
            @Override
            public final void a(com.google.android.gms.common.api.f result) {
                com.google.android.gms.games.c.a_2 score = ((com.google.android.gms.games.c.f.a_2) result).c();
                // When no score comes back the callback is never called, so callers must not wait
                // on it.
                if (score != null) {
                    callback.onResult(score.e());
                }
            }
        }));
    }
}
