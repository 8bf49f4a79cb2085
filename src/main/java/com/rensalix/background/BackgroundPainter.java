package com.rensalix.background;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.rensalix.assets.AssetLoader;
import com.rensalix.logging.Logger;
import com.rensalix.logging.LoggerFactory;

/**
 * Draws the chosen background texture over the whole world, behind the stage.
 */
public final class BackgroundPainter {

	private final Logger logger;
	private final AssetManager assets;
	private Texture texture;

	public BackgroundPainter(LoggerFactory loggerFactory, AssetManager assets) {
		this.logger = loggerFactory.getLogger(getClass());
		this.assets = assets;
	}

	public void setBackground(String file) {
		texture = AssetLoader.loadAsset(logger, assets, file, Texture.class);
	}

	public Texture getTexture() {
		return texture;
	}

	/**
	 * Draws with an open batch; nothing before a background is set.
	 */
	public void draw(Batch batch, float width, float height) {
		if (texture != null) {
			batch.setColor(Color.WHITE);
			batch.draw(texture, 0, 0, width, height);
		}
	}
}
