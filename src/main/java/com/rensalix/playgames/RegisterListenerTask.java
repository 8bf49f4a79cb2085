/*
 * Runnable that registers the match as the Play Games turn-based match update listener on the
 * provider's client.
 */
package com.rensalix.playgames;

import com.google.android.gms.games.Games;

final class RegisterListenerTask implements Runnable {

    private final OnlineMatch match;

    private RegisterListenerTask(OnlineMatch match) {
        this.match = match;
    }

    static Runnable create(OnlineMatch match) {
        return new RegisterListenerTask(match);
    }

    @Override
    public void run() {
        // The client is fetched at run time, so the task uses whichever client the provider holds
        // then.
        Games.TurnBasedMultiplayer.registerMatchUpdateListener(match.client.getClient(), match);
    }
}
