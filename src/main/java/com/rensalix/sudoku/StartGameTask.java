package com.rensalix.sudoku;

import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.board.model.Board;

/**
 * Second step: it loads the linked board, then starts a one-player game.
 */
final class StartGameTask implements Runnable {
    private final DeepLinkHandler owner;
    private final Board game;
    private final AIDifficulty difficulty;

    @Override
    public void run() {
        // Must come before startGame so the new game begins from the linked board.
        owner.gameStore.setHint(game);
        // The player takes GameSide.FIRST with the decoded difficulty and no time limit.
        owner.gameProvider.get().startGame(TwoPlayerBoardGameSettings.onePlayer(
                GameSide.FIRST,
                difficulty,
                TimeConstraints.TIME_INF
        ));
    }

    StartGameTask(DeepLinkHandler owner, Board game, AIDifficulty difficulty) {
        this.owner = owner;
        this.game = game;
        this.difficulty = difficulty;
    }
}
