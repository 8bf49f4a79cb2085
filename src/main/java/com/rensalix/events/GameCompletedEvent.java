/*
 * Selection event typed GAME_COMPLETED that carries the two-player game settings passed to its
 * constructor.
 */
package com.rensalix.events;

import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

public class GameCompletedEvent extends SelectionEvent {
	public final TwoPlayerBoardGameSettings gameSettings;

	public GameCompletedEvent(TwoPlayerBoardGameSettings gameSettings) {
		super(EventType.GAME_COMPLETED);
		this.gameSettings = gameSettings;
	}
}
