/*
 * Names the two channels a game config can be built for.
 */
package com.rensalix.games;

public enum Channel {
	DEFAULT, ALTERNATIVE
}
