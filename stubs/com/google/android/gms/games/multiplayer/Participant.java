// Stand-in for Google Play games services' Participant.
package com.google.android.gms.games.multiplayer;

public interface Participant {
    String getParticipantId();

    String getDisplayName();
}
