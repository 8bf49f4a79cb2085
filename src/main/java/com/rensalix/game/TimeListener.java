package com.rensalix.game;

/**
 * Told about a GameClock's time; GameClock only keeps it.
 */
public interface TimeListener {
}
