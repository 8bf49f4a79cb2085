package com.rensalix.setup;

/** Tutorial wiring slot; no member is used. */
public interface SetupContext {
}
