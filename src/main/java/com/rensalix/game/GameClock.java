/*
 * Wraps a two-player time profile that starts with no time limit, and answers how many seconds
 * each side has left and whether a side has run out. The other fields hold the collaborators
 * passed in and flags that callers set.
 */
package com.rensalix.game;

import com.rensalix.common.sides.PerSide;
import com.rensalix.logging.Logger;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TwoPlayerMutableTimeProfile;
import com.rensalix.updates.UpdateSink;

public final class GameClock {

    public boolean warningShownFirst = false;
    public boolean warningShownSecond = false;
    public boolean timeoutHandled = false;

    private final Logger logger;

    final TimeListener listener;
    final SideTracker sideTracker;
    public final PerSide<GameSide> sideValues;
    final UpdateSink<?> updateSink;

    public final TwoPlayerMutableTimeProfile timeProfile;

    private int tickCount = 0;

    public GameClock(LoggerFactory loggerFactory, TimeListener timeListener, SideTracker sideTracker, PerSide<GameSide> sideValues, UpdateSink<?> updateSink) {
        this.logger = loggerFactory.create(getClass());
        this.listener = timeListener;
        this.sideTracker = sideTracker;
        this.sideValues = sideValues;
        this.updateSink = updateSink;
        this.timeProfile = TwoPlayerMutableTimeProfile.createNoTimeLimit();
    }

    public final int timeLeftSec(GameSide side) {
        return timeProfile.getTimeLeftForSideSec(side);
    }

    public final boolean isSideOutOfTime(GameSide side) {
        // A side with no time limit never counts as out of time, even at zero seconds; a limited
        // side counts only at exactly zero.
        return !timeProfile.isNoTimeLimitForSide(side) && timeLeftSec(side) == 0;
    }

    public final boolean isAnyOutOfTime() {
        return isSideOutOfTime(GameSide.FIRST) || isSideOutOfTime(GameSide.SECOND);
    }
}
