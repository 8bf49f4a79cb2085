package com.rensalix.ui.widgets;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.google.common.collect.Lists;
import com.rensalix.geom.Size;
import com.rensalix.ui.core.Updatable;

import java.util.List;

/**
 * Group that reruns layout on resize and can scale around its own center with clipping.
 */
public class ResizableGroup extends Group {

	private float centerX;
	private float centerY;

	public final List<Updatable> updatables = Lists.newArrayList();

	public float scale = 1;

	@Override
	public void sizeChanged() {
		super.sizeChanged();
		for (Updatable updatable : updatables) {
			// Updatables run before layout, so layout sees their changes.
			updatable.update();
		}
		layout();
		// The center is cached here and used as the scale origin in draw, so it tracks the latest
		// size.
		centerX = getWidth() / 2f;
		centerY = getHeight() / 2f;
	}

	protected void layout() {
	}

	protected final Size size() {
		return Size.of(getWidth(), getHeight());
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {

		// Only this field turns on clipping and the origin change, not the Group's own scale.
		final boolean scaling = scale != 1;

		// While scaled, the group scales around its center and is clipped to its padded bounds.
		boolean clipped = false;
		if (scaling) {
			setOriginX(centerX);
			setOriginY(centerY);
			// Clip rectangle e.g. 100 x 60 at (10, 20) with padding 5 becomes (5, 15) sized 110 x
			// 70.
			clipped = clipBegin(getX() - clipPaddingX(), getY() - clipPaddingY(), getWidth() + 2 * clipPaddingX(), getHeight() + 2 * clipPaddingY());
		}

		super.draw(batch, parentAlpha);

		// Only a pushed clip is popped; an empty one, e.g. before the first layout, pushes none.
		if (clipped) {
			clipEnd();
		}
	}

	/**
	 * Zero clips to the exact bounds; subclasses override to let content reach outside.
	 */
	public float clipPaddingX() {
		return 0;
	}

	public float clipPaddingY() {
		return 0;
	}
}
