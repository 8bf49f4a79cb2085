/*
 * Shows a white rounded-rectangle texture tinted by the given color and scaled to fit. The texture
 * is generated once per radius with a Pixmap and kept in the caller's cache, so images built with
 * the same map share one Texture; TextureCache is the holder for such a map.
 */
package com.rensalix.ui.widgets;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Scaling;
import com.rensalix.ui.actors.ActorUtils;

import java.util.HashMap;
import java.util.Map;

public final class RoundedImage extends Image {

    private final Map<Float, Texture> cache;

    private float radius = 0f;

    public RoundedImage(Color color, Map<Float, Texture> cache) {
        this.cache = cache;

        setColor(color);
        setScaling(Scaling.fit);

        // Textures are shared per radius through the cache.
        Texture texture = cache.get(radius);
        if (texture == null) {
            final int width;
            final int cornerRadius;
            // Radius 0 gives a plain 10 x 10 square; any other radius gives a side of 50/radius
            // with corners of radius 50, e.g. radius = 0.5 gives 100.
            if (radius == 0) {
                width = 10;
                cornerRadius = 0;
            } else {
                width = (int) (50f / radius);
                cornerRadius = 50;
            }

            final Pixmap pixmap = new Pixmap(width, width, Pixmap.Format.RGBA8888);
            // White pixels let the tint from setColor decide the final color.
            pixmap.setColor(Color.rgba8888(Color.WHITE));

            // Two crossing rectangles plus four corner circles make the rounded shape; with
            // cornerRadius 0 the first rectangle already covers the whole pixmap.
            pixmap.fillRectangle(0, cornerRadius, pixmap.getWidth(), pixmap.getHeight() - 2 * cornerRadius);
            pixmap.fillRectangle(cornerRadius, 0, pixmap.getWidth() - 2 * cornerRadius, pixmap.getHeight());

            pixmap.fillCircle(cornerRadius, cornerRadius, cornerRadius);
            pixmap.fillCircle(cornerRadius, pixmap.getHeight() - cornerRadius, cornerRadius);
            pixmap.fillCircle(pixmap.getWidth() - cornerRadius, cornerRadius, cornerRadius);
            pixmap.fillCircle(pixmap.getWidth() - cornerRadius, pixmap.getHeight() - cornerRadius, cornerRadius);

            texture = new Texture(pixmap);

            // The Texture holds its own copy of the pixels, so the pixmap can be released right
            // away.
            pixmap.dispose();

            cache.put(this.radius, texture);
        }

        ActorUtils.setTexture(this, texture);
    }

    /**
     * Each TextureCacheProvider.get returns a new one with an empty map.
     */
    public static final class TextureCache {

        public final Map<Float, Texture> textures = new HashMap<>();
    }
}
