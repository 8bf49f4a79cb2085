package com.rensalix.sudoku;

import com.rensalix.events.Events;
import com.rensalix.events.NewGameEvent;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.board.model.Board;

/**
 * First step of opening a linked game: it posts a NewGameEvent and does not start the game itself.
 */
final class OpenGameTask implements Runnable {
    private final DeepLinkHandler owner;
    private final Board game;
    private final AIDifficulty difficulty;

    public static Runnable create(DeepLinkHandler owner, Board game, AIDifficulty difficulty) {
        return new OpenGameTask(owner, game, difficulty);
    }

    @Override
    public void run() {
        // StartGameTask only runs when the NewGameEvent is handled, not when this task runs.
        owner.eventBus.post(Events.create(
                NewGameEvent.class,
                new StartGameTask(owner, game, difficulty)
        ));
    }

    private OpenGameTask(DeepLinkHandler owner, Board game, AIDifficulty difficulty) {
        this.owner = owner;
        this.game = game;
        this.difficulty = difficulty;
    }
}
