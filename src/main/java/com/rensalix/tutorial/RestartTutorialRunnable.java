/*
 * Wraps a controller so that running it calls TutorialController.restartTutorial on that
 * controller, letting this step go wherever a Runnable is expected.
 */
package com.rensalix.tutorial;

final class RestartTutorialRunnable implements Runnable {
	private final TutorialController tutorial;

	private RestartTutorialRunnable(final TutorialController tutorial) {
		this.tutorial = tutorial;
	}

	public static Runnable create(final TutorialController tutorial) {
		return new RestartTutorialRunnable(tutorial);
	}

	@Override
	public void run() {
		TutorialController.restartTutorial(tutorial);
	}
}
