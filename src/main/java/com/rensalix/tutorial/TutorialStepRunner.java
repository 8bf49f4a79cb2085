/*
 * Wraps a controller so that running it calls runStep on that controller, letting a step run be
 * passed as a Runnable.
 */
package com.rensalix.tutorial;

final class TutorialStepRunner implements Runnable {
	private final TutorialController tutorial;

	private TutorialStepRunner(final TutorialController tutorial) {
		this.tutorial = tutorial;
	}

	public static Runnable create(final TutorialController tutorial) {
		return new TutorialStepRunner(tutorial);
	}

	@Override
	public void run() {
		tutorial.runStep();
	}
}
