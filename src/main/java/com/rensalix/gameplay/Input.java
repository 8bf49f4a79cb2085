package com.rensalix.gameplay;

/** Tutorial wiring slot; no member is used. */
public interface Input {
}
