/*
 * Receives a turn to play and the result when a match ends.
 */
package com.rensalix.online;

public interface TurnListener {

    void takeTurn(TurnData turnData);

    void finishMatch(MatchResult result);
}
