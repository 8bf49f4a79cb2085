/*
 * Names the editions a game config can carry; only STANDARD exists.
 */
package com.rensalix.games;

public enum Edition {
	STANDARD
}
