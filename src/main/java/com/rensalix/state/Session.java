package com.rensalix.state;

/**
 * A running session that the tutorial hands over to.
 */
public interface Session {
}
