package com.rensalix.online;

import java.util.List;

public final class MatchResult {

    public final TurnData turnData;
    /**
     * One outcome per participant, in the match's participant order.
     */
    public final List<Outcome> outcomes;

    public MatchResult(TurnData turnData, List<Outcome> outcomes) {
        this.turnData = turnData;
        this.outcomes = outcomes;
    }
}
