/*
 * Immutable id and display name of one match participant.
 */
package com.rensalix.online;

public final class ParticipantInfo {

    public final String participantId;
    public final String displayName;

    public ParticipantInfo(String participantId, String displayName) {
        this.participantId = participantId;
        this.displayName = displayName;
    }

    @Override
    public String toString() {
        // Prints as id/name, e.g. "p1/Player"; a null field prints as "null".
        return participantId + "/" + displayName;
    }
}
