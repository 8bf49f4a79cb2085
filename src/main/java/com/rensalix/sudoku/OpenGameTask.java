/*
 * Queued by DeepLinkHandler on its executor; when run, it posts on the handler's game event bus an
 * event made by Events.create for NewGameEvent, carrying a StartGameTask with the same board and
 * difficulty.
 */
package com.rensalix.sudoku;

import com.rensalix.events.Events;
import com.rensalix.events.NewGameEvent;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.board.model.Board;

final class OpenGameTask implements Runnable {
    private final DeepLinkHandler deepLinkHandler;
    private final Board board;
    private final AIDifficulty difficulty;

    /**
     * The constructor is private, so this is the only way to make one.
     */
    public static Runnable create(DeepLinkHandler deepLinkHandler, Board board, AIDifficulty difficulty) {
        return new OpenGameTask(deepLinkHandler, board, difficulty);
    }

    @Override
    public void run() {
        deepLinkHandler.eventBus.post(Events.create(
                NewGameEvent.class,
                new StartGameTask(deepLinkHandler, board, difficulty)
        ));
    }

    private OpenGameTask(DeepLinkHandler deepLinkHandler, Board board, AIDifficulty difficulty) {
        this.deepLinkHandler = deepLinkHandler;
        this.board = board;
        this.difficulty = difficulty;
    }
}
