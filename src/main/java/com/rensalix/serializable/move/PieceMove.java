package com.rensalix.serializable.move;

/**
 * A move made on a board.
 */
public interface PieceMove {
}
