// Stand-in for Google Play games services' Games entry point: the APIs share one in-memory service in this JVM.
package com.google.android.gms.games;

public final class Games {
    public static final com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer TurnBasedMultiplayer =
            new com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer();
    public static final com.google.android.gms.games.Players Players = new com.google.android.gms.games.Players();
    public static final com.google.android.gms.games.leaderboard.Leaderboards Leaderboards =
            new com.google.android.gms.games.leaderboard.Leaderboards();

    private Games() {
    }

    /** Forgets every match, listener, score and injected failure (for tests). */
    public static void reset() {
        TurnBasedMultiplayer.reset();
        Leaderboards.reset();
    }
}
