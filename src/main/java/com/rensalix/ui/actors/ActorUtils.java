package com.rensalix.ui.actors;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public final class ActorUtils {

	private ActorUtils() {
	}

	/**
	 * Shows the whole texture in the image; the image keeps its size.
	 */
	public static void setTexture(Image image, Texture texture) {
		image.setDrawable(new TextureRegionDrawable(new TextureRegion(texture)));
	}
}
