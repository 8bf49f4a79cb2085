/*
 * Tracks the selected cell for coordinate input and mirrors it on the board view. A select or a
 * start sets the field, pushes it to the view and then relayouts; a deselect only posts a
 * CellSelectedEvent to the selection bus, leaving the field and the view unchanged.
 */
package com.rensalix.sudoku;

import com.rensalix.board.events.CoordinateListener;
import com.rensalix.events.CellSelectedEvent;
import com.rensalix.events.EventBus;
import com.rensalix.events.SelectionEvent;
import com.rensalix.serializable.tile.Cell;

public final class CellSelector implements CoordinateListener<Cell> {

    private final EventBus<SelectionEvent> eventBus;
    private final BoardView boardView;
    /**
     * Package-visible so DigitKeyListener reads it directly; null means no cell.
     */
    Cell selected;

    public CellSelector(EventBus<SelectionEvent> eventBus, BoardView boardView) {
        this.eventBus = eventBus;
        this.boardView = boardView;
    }

    @Override
    public void onSelect(Cell cell) {
        select(cell);
    }

    public void select(Cell cell) {
        selected = cell;
        boardView.selectCell(cell);
        boardView.updateLayout();
    }

    @Override
    public void onStart() {
        selected = null;
        boardView.selectCell(null);
        boardView.updateLayout();
    }

    @Override
    public void onDeselect(Cell cell) {
        eventBus.post(new CellSelectedEvent(cell));
    }
}
