package com.rensalix.game;

/**
 * Tracks the side whose clock runs; GameClock only keeps it.
 */
public interface SideTracker {
}
