/*
 * Checks that HARD shows three star characters and that both choosers return the argument at the
 * difficulty's position. EASY, MEDIUM, HARD and EXPERT pick the first to fourth argument.
 */
package com.rensalix.serializable.settings;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AIDifficultyTest {

    @Test
    public void starsAndChoicesFollowTheLevel() {
        assertEquals("\u2605\u2605\u2605", AIDifficulty.HARD.getStarDescription());
        int[] picked = new int[4];
        for (AIDifficulty difficulty : AIDifficulty.values()) {
            picked[difficulty.ordinal()] = AIDifficulty.get(difficulty, 39, 30, 0, 7);
            assertEquals(difficulty.name(), AIDifficulty.getObject(difficulty, "EASY", "MEDIUM", "HARD", "EXPERT"));
        }
        assertEquals("[39, 30, 0, 7]", java.util.Arrays.toString(picked));
    }
}
