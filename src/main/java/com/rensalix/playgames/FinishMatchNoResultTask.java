/*
 * Runnable that finishes the held online match with no results and passes the service's reply to
 * the match's onMatchUpdated.
 */
package com.rensalix.playgames;

import com.google.android.gms.games.Games;

/**
 * Reads currentMatch when it runs.
 */
final class FinishMatchNoResultTask implements Runnable {

    private final OnlineMatch match;

    private FinishMatchNoResultTask(OnlineMatch match) {
        this.match = match;
    }

    static Runnable create(OnlineMatch match) {
        return new FinishMatchNoResultTask(match);
    }

    @Override
    public void run() {
        // The reply comes back through the result callback, so run returns before onMatchUpdated
        // is called.
        Games.TurnBasedMultiplayer.finishMatch(match.client.getClient(), match.currentMatch.getMatchId()).setResultCallback(result -> match.onMatchUpdated(result));
    }
}
