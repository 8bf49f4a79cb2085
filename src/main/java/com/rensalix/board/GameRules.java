package com.rensalix.board;

/** Tutorial wiring slot; no member is used. */
public interface GameRules {
}
