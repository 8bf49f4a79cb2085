package com.rensalix.sudoku;

import com.rensalix.events.Event;
import com.rensalix.events.EventHandler;
import com.rensalix.events.EventType;
import com.rensalix.events.SelectionEvent;

/**
 * Rebuilds the board on view refresh and night mode changes; other event types are ignored. Every
 * event must be a SelectionEvent.
 */
final class RefreshListener implements EventHandler {

    private final BoardView boardView;

    RefreshListener(BoardView boardView) {
        this.boardView = boardView;
    }

    @Override
    public void onEvent(Event event) {
        SelectionEvent selectionEvent = (SelectionEvent) event;
        if (selectionEvent.getType() == EventType.REFRESH_VIEW
                || selectionEvent.getType() == EventType.NIGHT_MODE_CHANGED) {
            boardView.rebuildBoard();
        }
    }
}
