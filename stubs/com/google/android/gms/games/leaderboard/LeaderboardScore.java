// Stand-in for Google Play games services' LeaderboardScore.
package com.google.android.gms.games.leaderboard;

public final class LeaderboardScore {
    private final long rawScore;

    public LeaderboardScore(long rawScore) {
        this.rawScore = rawScore;
    }

    public long getRawScore() {
        return rawScore;
    }
}
