package com.rensalix.grid;

import com.rensalix.common.factory.Factories;
import com.rensalix.model.Item;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.tiles.IntTileMap;

/**
 * Implementation of {@link EditableGrid} backed by integer maps. Items are created from their integer key.
 */
public final class TileGrid<TYPE extends Item> implements EditableGrid<TYPE> {

	private final Factories.ItemFactory<TYPE> itemFactory;

	/**
	 * A mapping from a <b>coordinate</b> on the grid to the identification of an item sitting on that <b>coordinate</b>, -1 where empty
	 */
	private final IntTileMap itemKeys;

	/**
	 * The index stored for each cell, -1 where none is set
	 */
	private final IntTileMap indexes;

	private int count = 0;

	/**
	 * Both maps start filled with -1, so every cell begins empty and with no index.
	 */
	public TileGrid(Factories.ItemFactory<TYPE> itemFactory, Dimension dimension) {
		this.itemFactory = itemFactory;
		this.itemKeys = new IntTileMap(dimension);
		this.itemKeys.fill(-1);
		this.indexes = new IntTileMap(dimension);
		this.indexes.fill(-1);
	}

	@Override
	public DimensionType getType() {
		return this.itemKeys.dimensionType;
	}

	@Override
	public boolean isEmpty(Coordinate coord) {
		// Coordinates must be Cell instances; any other Coordinate fails with a
		// ClassCastException.
		Cell cell = (Cell) coord;
		int itemIndex = this.itemKeys.get(cell);
		return itemIndex == -1;
	}

	/**
	 * Reads indexes, not itemKeys, so the result is -1 until an index is set, even on an
	 * occupied cell.
	 */
	@Override
	public int indexOf(Coordinate coord) {
		Cell cell = (Cell) coord;
		return this.indexes.get(cell);
	}

	@Override
	public Item getItem(Coordinate coord) {
		Cell cell = (Cell) coord;
		int itemIndex = this.itemKeys.get(cell);
		if (itemIndex == -1)
			return null;
		// Items are not stored. Each call asks the factory for a new one built from the key; for
		// example, key 3 gives itemFactory.create(3).
		return this.itemFactory.create(itemIndex);
	}
}
