/*
 * Selection event typed CELL_SELECTED that carries the board cell given to its constructor.
 */
package com.rensalix.events;

import com.rensalix.serializable.tile.Cell;

public class CellSelectedEvent extends SelectionEvent {
	public final Cell cell;

	public CellSelectedEvent(Cell cell) {
		super(EventType.CELL_SELECTED);
		this.cell = cell;
	}
}
