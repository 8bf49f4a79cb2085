package com.rensalix.updates;

/**
 * Receives a GameClock's updates; GameClock only keeps it.
 */
public interface UpdateSink<T> {
}
