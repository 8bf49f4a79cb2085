/*
 * Wraps a controller so that running it calls TutorialController.finishTutorial on that
 * controller, letting this step go wherever a Runnable is expected.
 */
package com.rensalix.tutorial;

final class FinishTutorialRunnable implements Runnable {
	private final TutorialController tutorial;

	private FinishTutorialRunnable(final TutorialController tutorial) {
		this.tutorial = tutorial;
	}

	public static Runnable create(final TutorialController tutorial) {
		return new FinishTutorialRunnable(tutorial);
	}

	@Override
	public void run() {
		TutorialController.finishTutorial(tutorial);
	}
}
