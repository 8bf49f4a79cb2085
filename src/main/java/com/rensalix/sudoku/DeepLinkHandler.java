/*
 * Turns an opened link into a new one-player game. onLinkOpened parses the link as a URI, keeps
 * only links whose path ends in "open" and that carry a query, decodes that query with BoardCode
 * at boardSize.size into a board and an AI difficulty, and queues an OpenGameTask on the executor.
 * The session holder, board model and event bus are package-visible so the OpenGameTask and
 * StartGameTask in this package can read them when they run.
 */
package com.rensalix.sudoku;

import com.rensalix.common.lazy.GameSessionHolder;
import com.rensalix.events.EventBus;
import com.rensalix.events.GameEvent;
import com.rensalix.session.GameSession;
import com.rensalix.links.LinkListener;
import com.rensalix.logging.Logger;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.board.model.Board;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.concurrent.Executor;

public final class DeepLinkHandler implements LinkListener {
    private final Logger logger;
    private final BoardSize boardSize;
    final GameSessionHolder<GameSession> sessionHolder;
    final SudokuBoardModel boardModel;
    final EventBus<GameEvent> eventBus;
    private final Executor executor;

    public DeepLinkHandler(LoggerFactory loggerFactory,
                           BoardSize boardSize,
                           GameSessionHolder<GameSession> sessionHolder,
                           SudokuBoardModel boardModel,
                           EventBus<GameEvent> eventBus,
                           Executor executor) {
        logger = loggerFactory.create(getClass());
        this.boardSize = boardSize;
        this.sessionHolder = sessionHolder;
        this.boardModel = boardModel;
        this.eventBus = eventBus;
        this.executor = executor;
    }

    @Override
    public void onLinkOpened(String link) {
        URI uri;
        try {
            uri = new URI(link);
        } catch (URISyntaxException e) {
            // A malformed link is logged and dropped; no task is queued.
            logger.log("Link opened failed %s", link);
            return;
        }
        // Any path ending in "open" passes, for example "/reopen" as well as "/open". A link with
        // no path or no query is ignored.
        if (uri.getPath() == null || !uri.getPath().endsWith("open") || uri.getQuery() == null) {
            return;
        }

        String query = uri.getQuery();
        BoardCode boardCode = new BoardCode(query, boardSize.size);
        Board board = boardCode.decode();
        AIDifficulty difficulty = boardCode.getDifficulty();

        // If either value fails to decode, the link is dropped silently, without logging.
        if (board == null || difficulty == null) {
            return;
        }
        executor.execute(OpenGameTask.create(this, board, difficulty));
    }
}
