/*
 * Defers creating a turn-based match until run() is called, building the config from the stored
 * builder only at that point. It then asks the Play Games turn-based API to create the match with
 * the match's client and passes the result to onMatchInitiated.
 */
package com.rensalix.playgames;

import com.google.android.gms.games.Games;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatchConfig;

/**
 * Builds the config when it runs, so invitees added after the task was made are included.
 */
final class StartMatchTask implements Runnable {

    private final OnlineMatch match;
    private final TurnBasedMatchConfig.Builder builder;

    private StartMatchTask(OnlineMatch match, TurnBasedMatchConfig.Builder builder) {
        this.match = match;
        this.builder = builder;
    }

    static Runnable create(OnlineMatch match, TurnBasedMatchConfig.Builder builder) {
        return new StartMatchTask(match, builder);
    }

    @Override
    public void run() {
        Games.TurnBasedMultiplayer.createMatch(match.client.getClient(), builder.build()).setResultCallback(result -> match.onMatchInitiated(result));
    }
}
