package com.rensalix.board;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.rensalix.board.events.CoordinateListener;
import com.rensalix.geometry.Point;
import com.rensalix.geometry.Point2F;
import com.rensalix.math.Vec2;
import com.rensalix.piece.PieceType;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import java.util.ArrayList;
import java.util.List;

/**
 * A grid of cells, row 0 at the bottom, with a margin of margin.x rows and margin.y columns split
 * around it. Squares go into content, labels onto the group itself; a touch selects the cell
 * under it.
 */
public abstract class BoardGroup<TYPE extends PieceType> extends BoardLayer<TYPE, Cell, Dimension> {

	public final Group content = new Group();
	public final Coords coords = new Coords();

	private final Dimension dimension;
	private final Point2F margin;
	private final List<CoordinateListener<Cell>> listeners = new ArrayList<>();

	/**
	 * Maps cell units (row, column; whole numbers are cell centres) to the group's coordinates.
	 */
	public final class Coords {

		public Vec2 toScreen(Point point) {
			final Vec2 cellSize = cellSize();
			return Vec2.of(margin.y / 2 * cellSize.x + (point.column + 0.5f) * cellSize.x,
					margin.x / 2 * cellSize.y + (point.row + 0.5f) * cellSize.y);
		}

		/**
		 * The cell under a point of the group, or null outside the grid.
		 */
		public Cell toCell(float x, float y) {
			final Vec2 cellSize = cellSize();
			if (cellSize.x <= 0 || cellSize.y <= 0) {
				return null;
			}
			final int column = (int) Math.floor((x - margin.y / 2 * cellSize.x) / cellSize.x);
			final int row = (int) Math.floor((y - margin.x / 2 * cellSize.y) / cellSize.y);
			final Cell result = Cell.of(row, column);
			return dimension.contains(result) ? result : null;
		}
	}

	protected BoardGroup(Dimension dimension, Point2F margin) {
		this.dimension = dimension;
		this.margin = margin;
		addActor(content);
		addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				final Cell cell = coords.toCell(x, y);
				if (cell == null) {
					return false;
				}
				for (CoordinateListener<Cell> listener : listeners) {
					listener.onSelect(cell);
				}
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				final Cell cell = coords.toCell(x, y);
				if (cell != null) {
					for (CoordinateListener<Cell> listener : listeners) {
						listener.onDeselect(cell);
					}
				}
			}
		});
	}

	public void addCoordinateListener(CoordinateListener<Cell> listener) {
		listeners.add(listener);
	}

	/**
	 * Cell width and height from the group's current size.
	 */
	public Vec2 cellSize() {
		return Vec2.of(getWidth() / (dimension.getNumberOfColumns() + margin.y),
				getHeight() / (dimension.getNumberOfRows() + margin.x));
	}

	/**
	 * Centre of the cell.
	 */
	public Vec2 positionOf(Cell cell) {
		return coords.toScreen(Point.of(cell.getRow(), cell.getColumn()));
	}

	@Override
	protected void layout() {
		content.setSize(getWidth(), getHeight());
	}
}
