/*
 * Lists four AI levels, each with a level from 1 to 4 that sets how many star characters
 * getStarDescription repeats. It also offers helpers that pick one of four values by difficulty.
 */
package com.rensalix.serializable.settings;

import com.google.common.base.Strings;

public enum AIDifficulty {
    EASY(1),
    MEDIUM(2),
    HARD(3),
    EXPERT(4);

    private final int difficultyLevel;

    AIDifficulty(int difficultyLevel) {
        this.difficultyLevel = difficultyLevel;
    }

    public final String getStarDescription() {
        // For example, HARD gives three stars and EXPERT gives four.
        return Strings.repeat("\u2605", difficultyLevel);
    }

    public static int get(AIDifficulty difficulty, int easy, int medium, int hard, int expert) {
        // EXPERT gets the default value, so get(HARD, 10, 20, 30, 40) returns 30 and get(EXPERT,
        // 10, 20, 30, 40) returns 40. A null difficulty throws NullPointerException at the switch.
        int value = expert;
        switch (difficulty) {
            case EASY:
                value = easy;
                break;
            case MEDIUM:
                value = medium;
                break;
            case HARD:
                value = hard;
                break;
        }
        return value;
    }

    public static <E> E getObject(AIDifficulty difficulty, E easy, E medium, E hard, E expert) {
        // Uses the same selection rule as get, for any object type.
        E value = expert;
        switch (difficulty) {
            case EASY:
                value = easy;
                break;
            case MEDIUM:
                value = medium;
                break;
            case HARD:
                value = hard;
                break;
        }
        return value;
    }
}
