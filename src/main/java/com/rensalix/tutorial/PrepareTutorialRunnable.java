/*
 * Wraps a controller so that running it calls TutorialController.prepareTutorial on that
 * controller, letting this step go wherever a Runnable is expected.
 */
package com.rensalix.tutorial;

final class PrepareTutorialRunnable implements Runnable {
	private final TutorialController tutorial;

	private PrepareTutorialRunnable(final TutorialController tutorial) {
		this.tutorial = tutorial;
	}

	public static Runnable create(final TutorialController tutorial) {
		return new PrepareTutorialRunnable(tutorial);
	}

	@Override
	public void run() {
		TutorialController.prepareTutorial(tutorial);
	}
}
