package com.rensalix.layout;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.rensalix.geom.Size;
import com.rensalix.geometry.Point2F;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.widgets.BoardWidget;
import com.rensalix.widgets.SupportWidgets;
import com.rensalix.widgets.style.BoardStyle;

public final class BoardLayout {

	private BoardLayout() {
	}

	/**
	 * Lays the screen out in the content table.
	 */
	public interface Arranger {
		void layout(Table content, Viewport viewport, Dimension dimension, BoardStyle style, LayoutPadding verticalPadding,
					Table header, BoardWidget<?, ?, ?> board, SupportWidgets supportWidgets);
	}

	/**
	 * The largest board of square cells that fits the world width and the height left after the
	 * padding; cells.x counts rows, cells.y columns.
	 */
	public static Size fitBoard(Viewport viewport, Point2F cells, LayoutPadding verticalPadding) {
		final float cell = Math.max(0, Math.min(viewport.getWorldWidth() / cells.y,
				(viewport.getWorldHeight() - verticalPadding.total()) / cells.x));
		return Size.of(cell * cells.y, cell * cells.x);
	}
}
