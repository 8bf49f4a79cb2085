package com.rensalix.result;

import com.rensalix.serializable.side.GameSide;

/**
 * The outcome of a game; winner is null when nobody has won.
 */
public final class GameResult {

    private static final GameResult NONE = new GameResult(null);

    public final GameSide winner;

    private GameResult(GameSide winner) {
        this.winner = winner;
    }

    public static GameResult none() {
        return NONE;
    }

    public static GameResult winner(GameSide side) {
        return new GameResult(side);
    }
}
