/*
 * Starts the app through PlayRig with the tutorial skipped and checks what it first shows: the
 * info bar's texts, the pad's buttons, and one label per shown digit centred on its cell. It also
 * checks the layout after a resize and that touches on the board select the cell beneath them.
 */
package com.rensalix.sudoku;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.rensalix.math.Vec2;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.tile.Cell;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The started window: info bar, board with the puzzle's digits, pad, relayout, board touches. */
public class StartTest {
	private PlayRig rig;

	@Before
	public void start() {
		rig = new PlayRig();
		rig.skipTutorial();
		rig.start(null);
	}

	@After
	public void stop() {
		rig.dispose();
	}

	/**
	 * Collects label texts depth first in child order, going into nested groups, so captions
	 * inside buttons are found too.
	 */
	static List<String> texts(Group group) {
		final List<String> texts = new ArrayList<>();
		for (Actor child : group.getChildren()) {
			if (child instanceof Label) texts.add(((Label) child).getText().toString());
			if (child instanceof Group) texts.addAll(texts((Group) child));
		}
		return texts;
	}

	@Test
	public void showsInfoBarBoardDigitsAndPad() {
		final SudokuApp app = rig.app;
		// A fresh start shows the MEDIUM difficulty, a zero clock and Share, in that order.
		assertEquals(List.of(AIDifficulty.MEDIUM.getStarDescription(), "00:00", "Share"), texts(app.screen.getInfoBar()));
		final List<String> pad = texts(app.screen.getPadPanel());
		for (String word : new String[] {"1", "2", "3", "4", "5", "6", "7", "8", "9", "Pencil", "Erase", "Hint", "Help off", "Undo"}) {
			assertTrue(word, pad.contains(word));
		}
		// One label per shown digit, centred on its cell.
		int shown = 0;
		for (Cell cell : app.game.getSize()) {
			final Integer value = app.game.getValue(cell);
			if (value == null) continue;
			shown++;
			final Vec2 centre = app.boardWidget.positionOf(cell);
			boolean found = false;
			for (Actor child : app.boardWidget.getChildren()) {
				found |= child instanceof Label && String.valueOf(value).contentEquals(((Label) child).getText())
						&& Math.abs(child.getX(Align.center) - centre.x) < 0.01f && Math.abs(child.getY(Align.center) - centre.y) < 0.01f;
			}
			assertTrue(cell.toString(), found);
		}
		assertTrue(shown >= 30);
		// Equal counts mean the board widget holds no labels besides the shown digits.
		assertEquals(shown, texts(app.boardWidget).size());
	}

	@Test
	public void resizeLaysOutAgain() {
		final SudokuApp app = rig.app;
		// 768 is the board width at the starting window size.
		assertEquals(768, app.boardWidget.getWidth(), 0.5f);
		app.resize(900, 800);
		// render lays the widgets out for the new size before the widths are read.
		app.render();
		// World 1440 x 1280: the board is bound by the height left under header and panels.
		assertEquals(Math.round((1280f - 160 - 324) / 9 * 9), app.boardWidget.getWidth(), 0.5f);
		assertEquals(app.boardWidget.getWidth(), app.boardWidget.getHeight(), 0.01f);
		assertEquals(1440, app.screen.getPadPanel().getWidth(), 0.5f);
		// The first row inside the pad panel is 40 narrower than the panel.
		assertEquals(1440 - 40, ((Group) app.screen.getPadPanel().getChildren().first()).getChildren().first().getWidth(), 0.5f);
	}

	@Test
	public void touchSelectsTheCellUnderIt() {
		final SudokuApp app = rig.app;
		final Cell cell = Cell.of(1, 7);
		final Vec2 centre = app.boardWidget.positionOf(cell);
		// Row 0 is at the bottom, column 0 on the left.
		assertTrue(centre.y < app.boardWidget.positionOf(Cell.of(2, 7)).y);
		// 10 right and 10 down from the centre is still inside cell (1, 7), so the touch selects
		// it.
		touch(app.boardWidget, centre.x + 10, centre.y - 10);
		assertEquals(cell, rig.selected());
		// A touch left of the board hits no cell and keeps the current selection.
		touch(app.boardWidget, -5, 10);
		assertEquals(cell, rig.selected());
		// onStart clears the selection.
		app.selector.onStart();
		assertNull(rig.selected());
	}

	private static void touch(Actor actor, float x, float y) {
		// Fires touchDown and then touchUp straight at the actor with stage coordinates converted
		// from its own, so no stage hit test picks the target.
		final Vector2 p = actor.localToStageCoordinates(new Vector2(x, y));
		for (InputEvent.Type type : new InputEvent.Type[] {InputEvent.Type.touchDown, InputEvent.Type.touchUp}) {
			final InputEvent event = new InputEvent();
			event.setType(type);
			event.setStage(actor.getStage());
			event.setStageX(p.x);
			event.setStageY(p.y);
			actor.fire(event);
		}
	}
}
