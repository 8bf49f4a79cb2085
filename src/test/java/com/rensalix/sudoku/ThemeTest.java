/*
 * Switches the stored dark-mode flag and checks that the app applies it when a ThemeChangedEvent
 * is posted or the painter is set again. The checks cover the board config, palette, board and
 * background images, and button colour. They also confirm the board's digit labels are rebuilt in
 * the dark colours.
 */
package com.rensalix.sudoku;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.rensalix.appearance.ThemeSettings;
import com.rensalix.colors.Palettes;
import com.rensalix.events.ThemeChangedEvent;
import com.rensalix.style.DimensionUtils;
import com.rensalix.ui.widgets.FadingTextButton;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** Dark mode from the stored setting: board config, palette, images, widget colours, rebuilt board. */
public class ThemeTest {
	private PlayRig rig;
	private SudokuApp app;

	@Before
	public void start() {
		rig = new PlayRig();
		rig.skipTutorial();
		app = rig.start(null).app;
	}

	@After
	public void stop() {
		rig.dispose();
	}

	private String boardImage() {
		// Gives the asset file name behind the board image's texture.
		final Texture texture = ((TextureRegionDrawable) app.boardWidget.boardImage.getDrawable()).getRegion().getTexture();
		return app.assets.getAssetFileName(texture);
	}

	/**
	 * Returns the first label among the board widget's direct children, a digit, and fails when
	 * there is none.
	 */
	private Label firstDigit() {
		for (Actor child : app.boardWidget.getChildren()) {
			if (child instanceof Label) return (Label) child;
		}
		throw new AssertionError("no digit");
	}

	@Test
	public void themeChangedEventFollowsTheStoredSetting() {
		final ThemeSettings settings = new ThemeSettings(app.flags);
		assertFalse(settings.isDarkMode());
		assertEquals("SudokuBoard.png", boardImage());
		assertSame(app.assets.get("background.jpg", Texture.class), app.painter.getTexture());
		// Made before the switch, so the later colour check shows that existing widgets follow the
		// palette.
		final FadingTextButton button = app.widgets.createButton("OK", () -> {
		});
		final Label digit = firstDigit();

		// Setting the flag alone changes nothing shown; the event posted below applies it.
		app.flags.set(ThemeSettings.DARK_MODE);
		assertTrue(settings.isDarkMode());
		app.selectionBus.post(new ThemeChangedEvent());

		assertSame(BoardConfigs.DARK, app.sudokuBoardView.theme);
		assertSame(Palettes.DARK, app.screenDeps.controller);
		assertEquals("SudokuBoardDark.png", boardImage());
		assertSame(app.assets.get("backgroundDark.jpg", Texture.class), app.painter.getTexture());
		// The palette change reaches the widgets as ColorsChanged.
		assertEquals(new Color(DimensionUtils.tint(Palettes.DARK.buttonTheme().backgroundColor(), 10f)), button.getColor());
		// The board is rebuilt in the dark colours.
		final Label rebuilt = firstDigit();
		// The old label is a different object and has left the widget tree.
		assertNotSame(digit, rebuilt);
		assertFalse(digit.hasParent());
		final BoardConfig dark = BoardConfigs.DARK;
		final Color color = rebuilt.getStyle().fontColor;
		// The first label may be any kind of digit, so any of the three dark digit colours is
		// accepted.
		assertTrue(color.equals(new Color(dark.numberColor())) || color.equals(new Color(dark.secondaryNumberColor()))
				|| color.equals(new Color(dark.givenNumberColor())));
	}

	@Test
	public void settingThePainterAppliesTheTheme() {
		app.flags.set(ThemeSettings.DARK_MODE);
		// The flag alone leaves the light config in place.
		assertSame(BoardConfigs.LIGHT, app.sudokuBoardView.theme);
		// Setting the same painter again reads the flag and applies the dark theme.
		app.painterHolder.set(app.painter);
		assertSame(BoardConfigs.DARK, app.sudokuBoardView.theme);
		assertEquals("SudokuBoardDark.png", boardImage());
		app.flags.unset(ThemeSettings.DARK_MODE);
		// After the flag is cleared, setting the painter again restores the light palette and
		// board image.
		app.painterHolder.set(app.painter);
		assertSame(Palettes.LIGHT, app.screenDeps.controller);
		assertEquals("SudokuBoard.png", boardImage());
	}
}
