// Stand-in for Google Play games services' OnTurnBasedMatchUpdateReceivedListener.
package com.google.android.gms.games.multiplayer.turnbased;

public interface OnTurnBasedMatchUpdateReceivedListener {
    void onTurnBasedMatchReceived(TurnBasedMatch match);

    default void onTurnBasedMatchRemoved(String matchId) {
    }
}
