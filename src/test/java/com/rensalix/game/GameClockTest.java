/*
 * Checks a GameClock built without limits: elapsed time is charged to each side separately, and no
 * side ever runs out of time.
 */
package com.rensalix.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.rensalix.common.sides.PerSide;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.serializable.side.GameSide;

import org.junit.Test;

public class GameClockTest {

    @Test
    public void noLimitProfileReportsTimeLeftAndNeverRunsOut() {
        GameClock clock = new GameClock(new LoggerFactory(), null, null, new PerSide<>(), null);
        int start = clock.timeLeftSec(GameSide.FIRST);
        clock.timeProfile.elapse(GameSide.FIRST, 100f);
        // Elapsing 100 seconds on the first side takes exactly 100 off its time left and nothing
        // off the second side's.
        assertEquals(start - 100, clock.timeLeftSec(GameSide.FIRST));
        assertEquals(start, clock.timeLeftSec(GameSide.SECOND));
        clock.timeProfile.elapse(GameSide.SECOND, start);
        // Even after its whole starting time has elapsed, the second side is not out of time.
        assertFalse(clock.isSideOutOfTime(GameSide.SECOND));
        assertFalse(clock.isAnyOutOfTime());
    }
}
