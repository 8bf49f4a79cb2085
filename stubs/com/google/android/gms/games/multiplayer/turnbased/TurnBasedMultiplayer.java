// Stand-in for Google Play games services' TurnBasedMultiplayer API: an in-memory match service shared by every client
// in this JVM. Each player sees a match through its own snapshot; updates reach the other participants' registered
// listeners at once. Invited players join when the turn is passed to them; an auto-match request joins an open match
// of another player.
package com.google.android.gms.games.multiplayer.turnbased;

import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.GamesStatusCodes;
import com.google.android.gms.games.multiplayer.Participant;
import com.google.android.gms.games.multiplayer.ParticipantResult;
import com.google.android.gms.games.multiplayer.realtime.RoomConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Unlike Play Games, this stub has no cancel, leave, dismiss, rematch or accept-invitation call,
 * and no match ever expires, so EXPIRED and CANCELED are never set. failNextWith, getResults and
 * reset exist only here.
 */
public class TurnBasedMultiplayer {

    public interface InitiateMatchResult extends Result {
        TurnBasedMatch getMatch();
    }

    public interface UpdateMatchResult extends Result {
        TurnBasedMatch getMatch();
    }

    private static final class Seat {
        final String participantId;
        final String playerId;
        boolean joined;
        boolean finished;

        Seat(String participantId, String playerId, boolean joined) {
            this.participantId = participantId;
            this.playerId = playerId;
            this.joined = joined;
        }
    }

    private static final class Match {
        final String id;
        final int variant;
        final List<Seat> seats = new ArrayList<>();
        int status;
        int slots;
        byte[] data;
        String pending;
        List<ParticipantResult> results = new ArrayList<>();

        Match(String id, int variant) {
            this.id = id;
            this.variant = variant;
        }

        Seat seatOfPlayer(String playerId) {
            for (Seat seat : seats) {
                if (seat.playerId.equals(playerId)) {
                    return seat;
                }
            }
            return null;
        }

        Seat seat(String participantId) {
            for (Seat seat : seats) {
                if (seat.participantId.equals(participantId)) {
                    return seat;
                }
            }
            return null;
        }
    }

    private final Map<String, Match> matches = new LinkedHashMap<>();
    private final Map<String, OnTurnBasedMatchUpdateReceivedListener> listeners = new HashMap<>();
    private final Map<String, String> displayNames = new HashMap<>();
    private int matchCount;
    private int failureCode;

    /**
     * The next call that answers with a result answers with this status code. A failure code changes nothing;
     * STATUS_NETWORK_ERROR_OPERATION_DEFERRED does the work as usual.
     */
    public synchronized void failNextWith(int statusCode) {
        failureCode = statusCode;
    }

    public synchronized void registerMatchUpdateListener(GoogleApiClient client, OnTurnBasedMatchUpdateReceivedListener listener) {
        seen(client);
        listeners.put(client.getPlayerId(), listener);
    }

    public synchronized PendingResult<InitiateMatchResult> createMatch(GoogleApiClient client, TurnBasedMatchConfig config) {
        seen(client);
        String player = client.getPlayerId();
        if (failing()) {
            return initiated(fail(), null);
        }
        Bundle criteria = config.getAutoMatchCriteria();
        int autoMatchPlayers = criteria == null ? 0 : criteria.getInt(RoomConfig.MAX_AUTOMATCH_PLAYERS);
        if (autoMatchPlayers > 0 && config.getInvitedPlayerIds().length == 0) {
            // Play Games keeps a match out of auto-matching until its creator takes the first
            // turn. Here any open match of the same variant is joined at once, even before that
            // turn.
            for (Match open : matches.values()) {
                if (open.status == TurnBasedMatch.MATCH_STATUS_AUTO_MATCHING && open.slots > 0
                        && open.variant == config.getVariant() && open.seatOfPlayer(player) == null) {
                    Seat seat = new Seat("p_" + (open.seats.size() + 1), player, true);
                    open.seats.add(seat);
                    if (--open.slots == 0) {
                        open.status = TurnBasedMatch.MATCH_STATUS_ACTIVE;
                    }
                    if (open.pending == null) {
                        open.pending = seat.participantId;
                    }
                    Status done = ok();
                    notifyOthers(open, player);
                    return initiated(done, snapshot(open, player));
                }
            }
        }
        Match match = new Match("match_" + (++matchCount), config.getVariant());
        match.seats.add(new Seat("p_1", player, true));
        for (String invitee : config.getInvitedPlayerIds()) {
            match.seats.add(new Seat("p_" + (match.seats.size() + 1), invitee, false));
        }
        match.slots = autoMatchPlayers;
        match.status = autoMatchPlayers > 0 ? TurnBasedMatch.MATCH_STATUS_AUTO_MATCHING : TurnBasedMatch.MATCH_STATUS_ACTIVE;
        match.pending = "p_1";
        matches.put(match.id, match);
        return initiated(ok(), snapshot(match, player));
    }

    /** A null pending participant leaves the turn open for an auto-matched player. */
    public synchronized PendingResult<UpdateMatchResult> takeTurn(GoogleApiClient client, String matchId, byte[] matchData, String pendingParticipantId) {
        seen(client);
        String player = client.getPlayerId();
        Match match = matches.get(matchId);
        Status status = check(match, player);
        if (status == null && (match.status > TurnBasedMatch.MATCH_STATUS_ACTIVE)) {
            status = new Status(GamesStatusCodes.STATUS_MATCH_ERROR_INACTIVE_MATCH);
        }
        if (status == null && (!match.seatOfPlayer(player).participantId.equals(match.pending)
                || (pendingParticipantId != null && match.seat(pendingParticipantId) == null))) {
            status = new Status(GamesStatusCodes.STATUS_MATCH_ERROR_INVALID_PARTICIPANT_STATE);
        }
        if (status != null) {
            return updated(status, null);
        }
        // Play Games caps match data at its maximum size. No size is checked here.
        match.data = matchData == null ? null : matchData.clone();
        match.pending = pendingParticipantId;
        if (pendingParticipantId != null) {
            // In Play Games an invitee must accept the invitation to join. Here, being handed the
            // turn seats the invitee.
            match.seat(pendingParticipantId).joined = true;
        }
        Status done = ok();
        notifyOthers(match, player);
        return updated(done, snapshot(match, player));
    }

    public synchronized PendingResult<UpdateMatchResult> finishMatch(GoogleApiClient client, String matchId, byte[] matchData, List<ParticipantResult> results) {
        seen(client);
        String player = client.getPlayerId();
        Match match = matches.get(matchId);
        Status status = check(match, player);
        if (status == null && match.status > TurnBasedMatch.MATCH_STATUS_COMPLETE) {
            status = new Status(GamesStatusCodes.STATUS_MATCH_ERROR_INACTIVE_MATCH);
        }
        if (status != null) {
            return updated(status, null);
        }
        match.status = TurnBasedMatch.MATCH_STATUS_COMPLETE;
        if (matchData != null) {
            match.data = matchData.clone();
        }
        match.results = new ArrayList<>(results);
        match.pending = null;
        match.seatOfPlayer(player).finished = true;
        Status done = ok();
        notifyOthers(match, player);
        return updated(done, snapshot(match, player));
    }

    /** Confirms the end of a match another participant has finished. */
    public synchronized PendingResult<UpdateMatchResult> finishMatch(GoogleApiClient client, String matchId) {
        seen(client);
        String player = client.getPlayerId();
        Match match = matches.get(matchId);
        Status status = check(match, player);
        if (status == null && match.status != TurnBasedMatch.MATCH_STATUS_COMPLETE) {
            status = new Status(GamesStatusCodes.STATUS_MATCH_ERROR_INVALID_MATCH_STATE);
        }
        if (status != null) {
            return updated(status, null);
        }
        match.seatOfPlayer(player).finished = true;
        return updated(ok(), snapshot(match, player));
    }

    /** The results sent with the finishing call, or an empty list. */
    public synchronized List<ParticipantResult> getResults(String matchId) {
        // Play Games has no such lookup; there a match's results are read from its participants.
        Match match = matches.get(matchId);
        return match == null ? new ArrayList<>() : new ArrayList<>(match.results);
    }

    public synchronized void reset() {
        matches.clear();
        listeners.clear();
        displayNames.clear();
        matchCount = 0;
        failureCode = 0;
    }

    private void seen(GoogleApiClient client) {
        displayNames.put(client.getPlayerId(), client.getDisplayName());
    }

    private boolean failing() {
        return failureCode != 0 && failureCode != GamesStatusCodes.STATUS_NETWORK_ERROR_OPERATION_DEFERRED;
    }

    private Status ok() {
        Status status = new Status(failureCode);
        failureCode = 0;
        return status;
    }

    private Status fail() {
        Status status = new Status(failureCode);
        failureCode = 0;
        return status;
    }

    private Status check(Match match, String player) {
        if (failing()) {
            return fail();
        }
        if (match == null || match.seatOfPlayer(player) == null) {
            return new Status(GamesStatusCodes.STATUS_MATCH_NOT_FOUND);
        }
        return null;
    }

    /**
     * Listeners run at once, on the caller's thread and under this lock, before the caller's own
     * result callback. Play Games delivers these updates asynchronously.
     */
    private void notifyOthers(Match match, String player) {
        for (Seat seat : new ArrayList<>(match.seats)) {
            OnTurnBasedMatchUpdateReceivedListener listener = listeners.get(seat.playerId);
            if (seat.joined && !seat.playerId.equals(player) && listener != null) {
                listener.onTurnBasedMatchReceived(snapshot(match, seat.playerId));
            }
        }
    }

    private static PendingResult<InitiateMatchResult> initiated(final Status status, final TurnBasedMatch match) {
        return new PendingResult<>(new InitiateMatchResult() {
            @Override
            public TurnBasedMatch getMatch() {
                return match;
            }

            @Override
            public Status getStatus() {
                return status;
            }
        });
    }

    private static PendingResult<UpdateMatchResult> updated(final Status status, final TurnBasedMatch match) {
        return new PendingResult<>(new UpdateMatchResult() {
            @Override
            public TurnBasedMatch getMatch() {
                return match;
            }

            @Override
            public Status getStatus() {
                return status;
            }
        });
    }

    private TurnBasedMatch snapshot(Match match, String viewer) {
        Seat own = match.seatOfPlayer(viewer);
        int turnStatus;
        if (match.status == TurnBasedMatch.MATCH_STATUS_COMPLETE) {
            turnStatus = own.finished ? TurnBasedMatch.MATCH_TURN_STATUS_COMPLETE : TurnBasedMatch.MATCH_TURN_STATUS_MY_TURN;
        } else if (!own.joined) {
            turnStatus = TurnBasedMatch.MATCH_TURN_STATUS_INVITED;
        } else {
            turnStatus = own.participantId.equals(match.pending) ? TurnBasedMatch.MATCH_TURN_STATUS_MY_TURN : TurnBasedMatch.MATCH_TURN_STATUS_THEIR_TURN;
        }
        Map<String, String> players = new LinkedHashMap<>();
        for (Seat seat : match.seats) {
            players.put(seat.participantId, seat.playerId);
        }
        return new Snapshot(match.id, match.status, turnStatus, match.data == null ? null : match.data.clone(), players,
                new HashMap<>(displayNames), match.slots, match.variant,
                turnStatus == TurnBasedMatch.MATCH_TURN_STATUS_COMPLETE);
    }

    /**
     * Snapshots carry no rematch id, timestamps or per-participant results, which Play Games
     * matches expose.
     */
    private static final class Snapshot implements TurnBasedMatch {
        private final String matchId;
        private final int status;
        private final int turnStatus;
        private final byte[] data;
        private final Map<String, String> players;
        private final Map<String, String> names;
        private final int slots;
        private final int variant;
        private final boolean canRematch;

        Snapshot(String matchId, int status, int turnStatus, byte[] data, Map<String, String> players, Map<String, String> names,
                int slots, int variant, boolean canRematch) {
            this.matchId = matchId;
            this.status = status;
            this.turnStatus = turnStatus;
            this.data = data;
            this.players = players;
            this.names = names;
            this.slots = slots;
            this.variant = variant;
            this.canRematch = canRematch;
        }

        @Override public String getMatchId() { return matchId; }
        @Override public int getStatus() { return status; }
        @Override public int getTurnStatus() { return turnStatus; }
        @Override public byte[] getData() { return data == null ? null : data.clone(); }
        @Override public int getAvailableAutoMatchSlots() { return slots; }
        @Override public int getVariant() { return variant; }
        @Override public boolean canRematch() { return canRematch; }

        @Override
        public String getParticipantId(String playerId) {
            for (Map.Entry<String, String> entry : players.entrySet()) {
                if (entry.getValue().equals(playerId)) {
                    return entry.getKey();
                }
            }
            return null;
        }

        @Override
        public Participant getParticipant(String participantId) {
            final String player = players.get(participantId);
            if (player == null) {
                return null;
            }
            final String name = names.containsKey(player) ? names.get(player) : player;
            return new Participant() {
                @Override public String getParticipantId() { return participantId; }
                @Override public String getDisplayName() { return name; }
                @Override public String toString() { return participantId + "/" + name; }
            };
        }

        @Override
        public ArrayList<Participant> getParticipants() {
            ArrayList<Participant> participants = new ArrayList<>();
            for (String participantId : players.keySet()) {
                participants.add(getParticipant(participantId));
            }
            return participants;
        }

        @Override
        public ArrayList<String> getParticipantIds() {
            return new ArrayList<>(players.keySet());
        }

        @Override
        public String toString() {
            return "TurnBasedMatch{" + matchId + ", status=" + status + ", turnStatus=" + turnStatus + ", data=" + Arrays.toString(data) + "}";
        }
    }
}
