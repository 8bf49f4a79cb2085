package com.rensalix.serializable.timecontrol;

import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.side.GameSide;

/**
 * Time left per side. Each side starts at its limit and counts down as time elapses; the no-limit
 * profile starts at TIME_INF and never reports a side out of time.
 */
public final class TwoPlayerMutableTimeProfile {
  private final boolean noTimeLimit;
  private final double startSec;
  private final double[] leftSec = new double[2];

  private TwoPlayerMutableTimeProfile(boolean noTimeLimit, double startSec) {
    this.noTimeLimit = noTimeLimit;
    this.startSec = startSec;
    reset();
  }

  public static TwoPlayerMutableTimeProfile createNoTimeLimit() {
    return new TwoPlayerMutableTimeProfile(true, TimeConstraints.TIME_INF.getMinute() * 60d);
  }

  public void reset() {
    leftSec[0] = startSec;
    leftSec[1] = startSec;
  }

  public void elapse(GameSide side, float seconds) {
    leftSec[side.ordinal()] = Math.max(0d, leftSec[side.ordinal()] - seconds);
  }

  public int getTimeLeftForSideSec(GameSide side) {
    return (int) Math.ceil(leftSec[side.ordinal()]);
  }

  public boolean isNoTimeLimitForSide(GameSide side) {
    return noTimeLimit;
  }
}
