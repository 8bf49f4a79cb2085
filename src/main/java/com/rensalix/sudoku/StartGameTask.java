/*
 * Carried by the NewGameEvent that OpenGameTask posts; run first stores the decoded board as the
 * model's pending board, then starts a one-player game on GameSide.FIRST with the chosen AI
 * difficulty and TimeConstraints.TIME_INF.
 */
package com.rensalix.sudoku;

import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.board.model.Board;

final class StartGameTask implements Runnable {
    private final DeepLinkHandler deepLinkHandler;
    private final Board board;
    private final AIDifficulty difficulty;

    @Override
    public void run() {
        deepLinkHandler.boardModel.setPendingBoard(board);
        // The holder is read at run time, so the session it holds then is used, not whatever it
        // held when the link was opened.
        deepLinkHandler.sessionHolder.get().startGame(TwoPlayerBoardGameSettings.onePlayer(
                GameSide.FIRST,
                difficulty,
                TimeConstraints.TIME_INF
        ));
    }

    StartGameTask(DeepLinkHandler deepLinkHandler, Board board, AIDifficulty difficulty) {
        this.deepLinkHandler = deepLinkHandler;
        this.board = board;
        this.difficulty = difficulty;
    }
}
