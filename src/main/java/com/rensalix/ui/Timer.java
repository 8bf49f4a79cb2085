package com.rensalix.ui;

/** Tutorial wiring slot; no member is used. */
public interface Timer {
}
