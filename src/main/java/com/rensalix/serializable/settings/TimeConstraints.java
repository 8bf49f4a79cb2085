package com.rensalix.serializable.settings;

/**
 * A time limit per side in minutes. TIME_INF stands for no limit.
 */
public final class TimeConstraints {

    public static final TimeConstraints TIME_INF = new TimeConstraints(24 * 60 * 365);

    private final int minute;

    private TimeConstraints(int minute) {
        this.minute = minute;
    }

    public int getMinute() {
        return minute;
    }
}
