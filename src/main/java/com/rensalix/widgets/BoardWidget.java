/*
 * Extends BoardGroup with a board image. The image is added as a child at construction, and after
 * the parent's layout runs it is resized to cover the whole group. The asset manager and style
 * stay exposed for subclasses.
 */
package com.rensalix.widgets;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.rensalix.board.BoardGroup;
import com.rensalix.piece.PieceType;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.widgets.style.BoardStyle;

/**
 * A board group drawn with a board image over its squares.
 */
public abstract class BoardWidget<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>>
		extends BoardGroup<TYPE> {

	public final AssetManager assets;
	public final BoardStyle config;
	public final Image boardImage;

	protected BoardWidget(AssetManager assets, BoardStyle config, Dimension dimension, Image boardImage) {
		// The style's margin goes to BoardGroup along with the dimension, so config must not be
		// null: margin is read before any field is set.
		super(dimension, config.margin);
		this.assets = assets;
		this.config = config;
		this.boardImage = boardImage;
		addActor(boardImage);
	}

	@Override
	protected void layout() {
		// The parent lays out first, and then the image takes the group's full width and height.
		super.layout();
		boardImage.setSize(getWidth(), getHeight());
	}
}
