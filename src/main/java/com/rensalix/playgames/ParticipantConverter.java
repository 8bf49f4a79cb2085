/*
 * Guava Function that maps a Play Games participant to ParticipantInfo through OnlineMatch's
 * static converter, for use in list transforms.
 */
package com.rensalix.playgames;

import com.google.android.gms.games.multiplayer.Participant;
import com.google.common.base.Function;
import com.rensalix.online.ParticipantInfo;

final class ParticipantConverter implements Function<Participant, ParticipantInfo> {

    private final OnlineMatch match;

    ParticipantConverter(OnlineMatch match) {
        this.match = match;
    }

    @Override
    public ParticipantInfo apply(Participant participant) {
        // The result depends only on the participant passed in.
        return OnlineMatch.toParticipantInfo(participant);
    }
}
