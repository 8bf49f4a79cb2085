/*
 * A ResultCallback that does not read the result it receives; it passes its stored controller and
 * its x, y position to TutorialController.handlePosition.
 */
package com.rensalix.tutorial;

import com.rensalix.core.callback.ResultCallback;

final class PositionCallback implements ResultCallback  {
	private final TutorialController tutorial;
	private final float x;
	private final float y;

	PositionCallback(final TutorialController tutorial, final float x, final float y) {
		super();
		this.tutorial = tutorial;
		this.x = x;
		this.y = y;
	}

	@Override
	public void onResult(final Object result) {
		TutorialController.handlePosition(tutorial, x, y);
	}
}
