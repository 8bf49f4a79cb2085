package com.rensalix.ui.input;

import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ClickListeners {

	private ClickListeners() {
	}

	/**
	 * A click listener that runs the action on each click.
	 */
	public static EventListener of(final Runnable action) {
		return new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				action.run();
			}
		};
	}
}
