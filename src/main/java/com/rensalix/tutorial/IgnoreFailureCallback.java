/*
 * A ResultCallback that holds a controller and discards every result passed to onResult.
 */
package com.rensalix.tutorial;

import com.rensalix.core.callback.ResultCallback;

final class IgnoreFailureCallback implements ResultCallback  {
	private final TutorialController tutorial;

	IgnoreFailureCallback(final TutorialController tutorial) {
		super();
		this.tutorial = tutorial;
	}

	@Override
	public void onResult(final Object result) {}
}
