/*
 * A ResultCallback holding a controller and an index, whose onResult discards whatever result it
 * receives.
 */
package com.rensalix.tutorial;

import com.rensalix.core.callback.ResultCallback;

final class IgnoreIndexCallback implements ResultCallback {
	private final TutorialController tutorial;
	private final int index;

	IgnoreIndexCallback(final TutorialController tutorial, final int index) {
		super();
		this.tutorial = tutorial;
		this.index = index;
	}

	@Override
	public void onResult(final Object result) {
	}
}
