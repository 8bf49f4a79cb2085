/*
 * Lets subclasses draw shapes inside a scene2d stage. draw(Batch) pauses the batch, turns on alpha
 * blending, and lines up one lazily created ShapeRenderer with the batch's matrices, shifted to
 * the actor's position. It then calls the subclass hook with the combined alpha and resumes the
 * batch.
 */
package com.rensalix.ui.widgets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * An actor drawn with a shared ShapeRenderer in its own coordinates, (0,0) to (width,height).
 */
public abstract class ShapeActor extends Actor {

	private static ShapeRenderer renderer;

	protected abstract void draw(ShapeRenderer shapeRenderer, float alpha);

	@Override
	public void draw(Batch batch, float parentAlpha) {
		if (renderer == null) {
			renderer = new ShapeRenderer();
		}
		// The batch must end before the ShapeRenderer draws, and it must begin again before
		// returning, because the stage expects it running.
		batch.end();
		Gdx.gl.glEnable(GL20.GL_BLEND);
		Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
		renderer.setProjectionMatrix(batch.getProjectionMatrix());
		renderer.setTransformMatrix(batch.getTransformMatrix());
		renderer.translate(getX(), getY(), 0);
		draw(renderer, parentAlpha * getColor().a);
		renderer.identity();
		batch.begin();
	}
}
