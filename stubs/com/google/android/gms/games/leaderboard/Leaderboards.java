// Stand-in for Google Play games services' Leaderboards API: in memory, each board keeps each player's best score
// (higher is better unless the board is set to lower-is-better). Only the all-time public variant is kept.
package com.google.android.gms.games.leaderboard;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class Leaderboards {

    public interface LoadPlayerScoreResult extends Result {
        /** Null when the player has no score on the board. */
        LeaderboardScore getScore();
    }

    private final Map<String, Map<String, Long>> boards = new HashMap<>();
    private final Set<String> lowerIsBetter = new HashSet<>();

    /**
     * Play Games takes score order from each leaderboard's configuration. Here it is set by this
     * call and defaults to higher-is-better.
     */
    public synchronized void setLowerIsBetter(String leaderboardId, boolean lower) {
        if (lower) {
            lowerIsBetter.add(leaderboardId);
        } else {
            lowerIsBetter.remove(leaderboardId);
        }
    }

    public synchronized void submitScore(GoogleApiClient client, String leaderboardId, long score) {
        Map<String, Long> board = boards.computeIfAbsent(leaderboardId, k -> new HashMap<>());
        Long best = board.get(client.getPlayerId());
        boolean lower = lowerIsBetter.contains(leaderboardId);
        if (best == null || (lower ? score < best : score > best)) {
            board.put(client.getPlayerId(), score);
        }
    }

    /**
     * span and collection are ignored, and the status is always 0. Play Games answers per
     * requested variant and can report failure.
     */
    public synchronized PendingResult<LoadPlayerScoreResult> loadCurrentPlayerLeaderboardScore(GoogleApiClient client, String leaderboardId, int span, int leaderboardCollection) {
        Map<String, Long> board = boards.get(leaderboardId);
        Long best = board == null ? null : board.get(client.getPlayerId());
        final LeaderboardScore score = best == null ? null : new LeaderboardScore(best);
        final Status status = new Status(0);
        return new PendingResult<>(new LoadPlayerScoreResult() {
            @Override
            public LeaderboardScore getScore() {
                return score;
            }

            @Override
            public Status getStatus() {
                return status;
            }
        });
    }

    public synchronized void reset() {
        boards.clear();
        lowerIsBetter.clear();
    }
}
