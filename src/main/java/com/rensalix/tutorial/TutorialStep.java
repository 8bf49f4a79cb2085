package com.rensalix.tutorial;

/** Step in a tutorial. */
public interface TutorialStep {
	/**
	 * TutorialPuzzleSetup always returns false here and ends through controller.end() instead.
	 */
	public boolean isComplete ();

	/**
	 * Runs this step of the tutorial on the given controller.
	 */
	public void apply (TutorialController<?, ?, ?, ?> controller);
}
