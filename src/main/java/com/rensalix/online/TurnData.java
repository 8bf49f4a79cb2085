package com.rensalix.online;

import java.util.List;

/**
 * One turn of an online match as loaded into the session.
 */
public final class TurnData {

    public final String matchId;
    public final ParticipantInfo localParticipant;
    public final List<ParticipantInfo> participants;
    public final byte[] data;
    /**
     * The match's free auto-match slots.
     */
    public final int availableAutoMatchSlots;
    /**
     * True when the match was created with auto-match criteria (variant 2).
     */
    public final boolean isAutoMatch;

    public TurnData(String matchId, ParticipantInfo localParticipant, List<ParticipantInfo> participants, byte[] data, int availableAutoMatchSlots, boolean isAutoMatch) {
        this.matchId = matchId;
        this.localParticipant = localParticipant;
        this.participants = participants;
        this.data = data;
        this.availableAutoMatchSlots = availableAutoMatchSlots;
        this.isAutoMatch = isAutoMatch;
    }
}
