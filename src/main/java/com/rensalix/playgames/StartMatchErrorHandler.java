package com.rensalix.playgames;

/**
 * Runs when starting a match failed: hides the loading indicator again.
 */
final class StartMatchErrorHandler implements Runnable {

    private final OnlineMatch match;

    private StartMatchErrorHandler(OnlineMatch match) {
        this.match = match;
    }

    static Runnable create(OnlineMatch match) {
        return new StartMatchErrorHandler(match);
    }

    @Override
    public void run() {
        match.logger.log("Failed to start an online match.");
        match.loadingIndicator.hide(match.activity);
    }
}
