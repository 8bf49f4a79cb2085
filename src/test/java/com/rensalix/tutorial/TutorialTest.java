/*
 * Drives the first-start tutorial through PlayRig by clicking its overlay buttons by their text.
 * After each step it checks the AI difficulty, the selected cell, the board's result and the
 * tutorial_finished flag. Each test starts a fresh rig and disposes of it afterwards. The first
 * test also restarts the rig to show that a second start goes straight to a game.
 */
package com.rensalix.tutorial;

import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.sudoku.PlayRig;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The tutorial on a first start. */
public class TutorialTest {
	private PlayRig rig;

	@Before
	public void start() {
		rig = new PlayRig().start(null);
	}

	@After
	public void stop() {
		rig.dispose();
	}

	private AIDifficulty difficulty() {
		return rig.app.gameState.current().settings.getDifficulty();
	}

	private boolean shown(String text) {
		// True only when the overlay is visible and the rig finds something with this text.
		return rig.app.tutorialOverlay.isVisible() && rig.find(text) != null;
	}

	@Test
	public void stepsRunThenFinishRecordsProgressAndTheNextStartGoesToTheGame() {
		assertTrue(shown("Next") && shown("Skip"));
		assertEquals(AIDifficulty.MEDIUM, difficulty());
		assertEquals(Cell.of(4, 5), rig.selected());
		// There is no winner at step one. The first Next click fills the board, and the filled
		// board gives a winner.
		assertFalse(rig.app.game.getResult().winner != null);
		rig.click("Next");
		assertTrue("step 2 fills the board", rig.app.game.getResult().winner != null);
		rig.click("Next");
		assertEquals(AIDifficulty.EXPERT, difficulty());
		assertEquals(Cell.of(4, 5), rig.selected());
		rig.click("Next");
		assertTrue(shown("Finish") && shown("Restart"));
		rig.click("Finish");
		assertFalse(rig.app.tutorialOverlay.isVisible());
		assertTrue(rig.app.flags.hasFlag("tutorial_finished"));
		assertEquals(AIDifficulty.MEDIUM, difficulty());
		assertTrue(rig.app.gameState.isActive());

		rig.restart();
		rig.start(null);
		// After the restart the tutorial must not come back: the overlay is either never built or
		// hidden, and a game is running.
		assertTrue(rig.app.tutorialOverlay == null || !rig.app.tutorialOverlay.isVisible());
		assertNotNull(rig.app.gameState.current());
		assertTrue(rig.app.gameState.isActive());
	}

	@Test
	public void skipRecordsProgressAndStartsTheGame() {
		final String tutorialBoard = rig.app.game.getTitle();
		rig.click("Skip");
		assertFalse(rig.app.tutorialOverlay.isVisible());
		assertTrue(rig.app.flags.hasFlag("tutorial_finished"));
		// Skipping replaces the tutorial board with another game, which shows here as a change of
		// title.
		assertFalse(tutorialBoard.equals(rig.app.game.getTitle()));
	}

	@Test
	public void restartRunsTheStepsAgainFromStepOne() {
		final String first = rig.app.game.getTitle();
		rig.click("Next");
		rig.click("Next");
		rig.click("Next");
		rig.click("Restart");
		assertTrue(shown("Next") && shown("Skip"));
		assertEquals(AIDifficulty.MEDIUM, difficulty());
		// Restart brings back the first board and leaves the flag unset.
		assertEquals(first, rig.app.game.getTitle());
		assertFalse(rig.app.flags.hasFlag("tutorial_finished"));
	}
}
