/*
 * Wraps a controller so that running it calls TutorialController.skipTutorial on that controller,
 * letting this step go where a Runnable is expected.
 */
package com.rensalix.tutorial;

final class SkipTutorialRunnable implements Runnable {
	private final TutorialController tutorial;

	private SkipTutorialRunnable(final TutorialController tutorial) {
		this.tutorial = tutorial;
	}

	public static Runnable create(final TutorialController tutorial) {
		return new SkipTutorialRunnable(tutorial);
	}

	@Override
	public void run() {
		TutorialController.skipTutorial(tutorial);
	}
}
