// Stand-in for Google Play games services' TurnBasedMatchConfig and its Builder.
package com.google.android.gms.games.multiplayer.turnbased;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class TurnBasedMatchConfig {
    private final int variant;
    private final String[] invitedPlayerIds;
    private final Bundle autoMatchCriteria;

    private TurnBasedMatchConfig(Builder builder) {
        this.variant = builder.variant;
        this.invitedPlayerIds = builder.invitedPlayerIds.toArray(new String[0]);
        this.autoMatchCriteria = builder.autoMatchCriteria;
    }

    public static Builder builder() {
        return new Builder();
    }

    public int getVariant() {
        return variant;
    }

    public String[] getInvitedPlayerIds() {
        return invitedPlayerIds.clone();
    }

    public Bundle getAutoMatchCriteria() {
        return autoMatchCriteria;
    }

    public static final class Builder {
        int variant = TurnBasedMatch.MATCH_VARIANT_DEFAULT;
        final List<String> invitedPlayerIds = new ArrayList<>();
        Bundle autoMatchCriteria;

        private Builder() {
        }

        /**
         * Any int is kept here. The Play Games builder rejects a variant that is neither
         * MATCH_VARIANT_DEFAULT nor positive.
         */
        public Builder setVariant(int variant) {
            this.variant = variant;
            return this;
        }

        public Builder setAutoMatchCriteria(Bundle autoMatchCriteria) {
            this.autoMatchCriteria = autoMatchCriteria;
            return this;
        }

        public Builder addInvitedPlayers(ArrayList<String> playerIds) {
            invitedPlayerIds.addAll(playerIds);
            return this;
        }

        public TurnBasedMatchConfig build() {
            return new TurnBasedMatchConfig(this);
        }
    }
}
