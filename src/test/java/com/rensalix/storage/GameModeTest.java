/*
 * Checks that game modes compare and hash by name alone. MULTIPLAYER, whose online field is false,
 * still equals a created "Multiplayer" whose field is true, and SINGLE equals create("Single").
 */
package com.rensalix.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class GameModeTest {

    @Test
    public void equalityFollowsTheNameOnly() {
        assertEquals(GameMode.create("EASY"), GameMode.create("EASY"));
        assertEquals(GameMode.create("EASY").hashCode(), GameMode.create("EASY").hashCode());
        assertNotEquals(GameMode.create("EASY"), GameMode.create("HARD"));
        assertEquals(GameMode.SINGLE, GameMode.create("Single"));
        assertFalse(GameMode.MULTIPLAYER.online);
        assertTrue(GameMode.create("Multiplayer").online);
        assertEquals(GameMode.MULTIPLAYER, GameMode.create("Multiplayer"));
    }
}
