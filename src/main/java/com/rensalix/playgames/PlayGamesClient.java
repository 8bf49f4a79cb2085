package com.rensalix.playgames;

/**
 * The online play service as the rest of the program sees it.
 */
public interface PlayGamesClient {
}
