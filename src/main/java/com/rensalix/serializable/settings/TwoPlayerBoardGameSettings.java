/*
 * Immutable settings for one game, made only through onePlayer(). The human side, difficulty and
 * time limit are fixed at construction and read back through the getters or isHuman().
 */
package com.rensalix.serializable.settings;

import com.rensalix.serializable.side.GameSide;

/**
 * Settings of one game: which side is human, the difficulty and the time limit.
 */
public final class TwoPlayerBoardGameSettings {

    private final GameSide human;
    private final AIDifficulty difficulty;
    private final TimeConstraints timeConstraints;

    private TwoPlayerBoardGameSettings(GameSide human, AIDifficulty difficulty, TimeConstraints timeConstraints) {
        this.human = human;
        this.difficulty = difficulty;
        this.timeConstraints = timeConstraints;
    }

    public static TwoPlayerBoardGameSettings onePlayer(GameSide human, AIDifficulty difficulty, TimeConstraints timeConstraints) {
        return new TwoPlayerBoardGameSettings(human, difficulty, timeConstraints);
    }

    public AIDifficulty getDifficulty() {
        return difficulty;
    }

    public TimeConstraints getTimeConstraints() {
        return timeConstraints;
    }

    /**
     * This is an identity check on the enum. If FIRST was given as human, isHuman(FIRST) is true
     * and isHuman(SECOND) is false.
     */
    public boolean isHuman(GameSide side) {
        return side == human;
    }
}
