/*
 * Builds the sudoku board widget from an empty Image and sets both the image and the inherited
 * content to Touchable.disabled, so neither they nor their children receive touch events.
 */
package com.rensalix.widgets;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.rensalix.serializable.sudoku.models.SudokuPieceType;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.widgets.style.BoardStyle;

/**
 * The sudoku board: squares under a grid-lines image, labels on top.
 */
public final class ImageBoardWidget extends BoardWidget<SudokuPieceType, Cell, Dimension> {

	public ImageBoardWidget(AssetManager assets, BoardStyle config, Dimension dimension) {
		// An Image made without a drawable draws nothing until a drawable is set on it.
		super(assets, config, dimension, new Image());
		boardImage.setTouchable(Touchable.disabled);
		content.setTouchable(Touchable.disabled);
	}
}
