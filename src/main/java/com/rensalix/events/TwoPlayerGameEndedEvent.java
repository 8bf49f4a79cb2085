/*
 * Selection event typed TWO_PLAYER_GAME_ENDED that carries both the game's settings and its
 * result, as passed to the constructor.
 */
package com.rensalix.events;

import com.rensalix.result.GameResult;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

public class TwoPlayerGameEndedEvent extends SelectionEvent {
	public final TwoPlayerBoardGameSettings settings;
	public final GameResult result;

	public TwoPlayerGameEndedEvent(TwoPlayerBoardGameSettings settings, GameResult result) {
		super(EventType.TWO_PLAYER_GAME_ENDED);
		this.settings = settings;
		this.result = result;
	}
}
