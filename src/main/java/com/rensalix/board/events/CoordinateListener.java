/*
 * Callback interface with a no-argument start method and select and deselect methods that each
 * take one COORD.
 */
package com.rensalix.board.events;

import com.rensalix.serializable.tile.Coordinate;

public interface CoordinateListener <COORD extends Coordinate> {
	void onStart ();
	
	void onSelect(COORD coord);
	
	void onDeselect(COORD coord);
}
