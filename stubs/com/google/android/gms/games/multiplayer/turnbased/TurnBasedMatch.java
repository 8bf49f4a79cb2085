// Stand-in for Google Play games services' TurnBasedMatch: a snapshot of a match as one player sees it.
package com.google.android.gms.games.multiplayer.turnbased;

import com.google.android.gms.games.multiplayer.Participant;

import java.util.ArrayList;

/**
 * The status and turn-status codes have the same values as in Play services, but only part of its
 * getters are declared here.
 */
public interface TurnBasedMatch {
    int MATCH_STATUS_AUTO_MATCHING = 0;
    int MATCH_STATUS_ACTIVE = 1;
    int MATCH_STATUS_COMPLETE = 2;
    int MATCH_STATUS_EXPIRED = 3;
    int MATCH_STATUS_CANCELED = 4;

    int MATCH_TURN_STATUS_INVITED = 0;
    int MATCH_TURN_STATUS_MY_TURN = 1;
    int MATCH_TURN_STATUS_THEIR_TURN = 2;
    int MATCH_TURN_STATUS_COMPLETE = 3;

    int MATCH_VARIANT_DEFAULT = -1;

    String getMatchId();

    int getStatus();

    int getTurnStatus();

    byte[] getData();

    String getParticipantId(String playerId);

    Participant getParticipant(String participantId);

    ArrayList<Participant> getParticipants();

    ArrayList<String> getParticipantIds();

    int getAvailableAutoMatchSlots();

    int getVariant();

    boolean canRematch();
}
