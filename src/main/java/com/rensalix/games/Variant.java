/*
 * Names the board and rule variants a game config can select.
 */
package com.rensalix.games;

public enum Variant {
	STANDARD, MIRRORED, LARGE_BOARD, TRADITIONAL, MODERN, CLASSIC
}
