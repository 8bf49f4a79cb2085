/*
 * Fills a rectangle of the actor's size in color, with corners rounded by radius, faded by the
 * alpha passed to draw. It paints a center rectangle, four edge strips radius thick and four
 * quarter circles at the corners; with radius 0 the strips and arcs vanish and the center
 * rectangle covers the whole area.
 */
package com.rensalix.ui.widgets;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

public final class RoundedBorder extends ShapeActor {

	private final float radius;

	/**
	 * Reused on every draw so the tint needs no new Color per frame, and color itself is left
	 * unmodified.
	 */
	private Color tintedColor = new Color();

	Color color;

	public RoundedBorder(float radius, Color color) {
		this.radius = radius;
		this.color = color;
	}

	@Override
	protected void draw(ShapeRenderer shapeRenderer, float alpha) {

		shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);

		tintedColor.set(color);
		tintedColor.a *= alpha;

		shapeRenderer.setColor(tintedColor);

		final float w = getWidth();
		final float h = getHeight();

		final float x = 0;
		final float y = 0;

		shapeRenderer.rect(x + radius, y + radius, w - 2 * radius, h - 2 * radius);

		shapeRenderer.rect(x + radius, y, w - 2 * radius, radius);
		shapeRenderer.rect(x + w - radius, y + radius, radius, h - 2 * radius);
		shapeRenderer.rect(x + radius, y + h - radius, w - 2 * radius, radius);
		shapeRenderer.rect(x, y + radius, radius, h - 2 * radius);

		int degrees = 90;
		shapeRenderer.arc(x + radius, y + radius, radius, 180, degrees);
		shapeRenderer.arc(x + w - radius, y + radius, radius, 360 - 90, degrees);
		shapeRenderer.arc(x + w - radius, y + h - radius, radius, 0, degrees);
		shapeRenderer.arc(x + radius, y + h - radius, radius, 90, degrees);

		shapeRenderer.end();
	}
}
