package com.rensalix.playgames;

/**
 * The sign-in helper handed to PlayGamesService; the client of GoogleApiClientProvider is already signed in.
 */
public final class PlayGamesHelper {
}
