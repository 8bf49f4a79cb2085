package com.rensalix.session;

import com.rensalix.online.TurnData;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.storage.GameMode;

/**
 * The app-level session: starts, shows, pauses and restarts games.
 */
public interface GameSession {
  void start(GameMode mode);

  void showGame();

  void pause();

  void restart();

  void startGame(TwoPlayerBoardGameSettings settings);

  void loadTurn(TurnData turn, boolean forceLoad);
}
