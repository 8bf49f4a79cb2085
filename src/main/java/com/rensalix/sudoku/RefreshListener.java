package com.rensalix.sudoku;

import com.rensalix.events.Event;
import com.rensalix.events.EventHandler;
import com.rensalix.events.EventType;

/**
 * Rebuilds the board on view refresh and night mode changes; other event types are ignored.
 */
final class RefreshListener implements EventHandler {

    private final BoardView boardView;

    RefreshListener(BoardView boardView) {
        this.boardView = boardView;
    }

    @Override
    public void onEvent(Event event) {
        if (event.getType() == EventType.REFRESH_VIEW
                || event.getType() == EventType.NIGHT_MODE_CHANGED) {
            boardView.rebuildBoard();
        }
    }
}
