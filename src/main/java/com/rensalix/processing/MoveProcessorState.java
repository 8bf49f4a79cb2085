package com.rensalix.processing;

/** Snapshot of a move processor. */
public interface MoveProcessorState {
}
