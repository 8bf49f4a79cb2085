/*
 * A libGDX Table that implements the step handler by rebuilding a row of two enlarged buttons on
 * each show call and clearing it on hide; it starts out hidden.
 */
package com.rensalix.tutorial;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.rensalix.store.WidgetFactory;

/**
 * The tutorial's controls in one row: Next and Skip during the steps, Finish and Restart at the
 * end. The host places it on the stage.
 */
public final class TutorialOverlay extends Table implements TutorialController.StepHandler {
	private final WidgetFactory widgets;

	public TutorialOverlay(final WidgetFactory widgets) {
		this.widgets = widgets;
		setVisible(false);
	}

	@Override
	public void show(final Runnable next, final Runnable skip) {
		showButtons("Next", next, "Skip", skip);
	}

	@Override
	public void showEnd(final Runnable finish, final Runnable restart) {
		showButtons("Finish", finish, "Restart", restart);
	}

	@Override
	public void hide() {
		clearChildren();
		setVisible(false);
	}

	private TextButton button(final String text, final Runnable action) {
		final TextButton button = widgets.createButton(text, action);
		// Font scale 2, with 10 padding above and below and 30 to the left and right, enlarges
		// every tutorial button the same way.
		button.getLabel().setFontScale(2f);
		button.pad(10, 30, 10, 30);
		return button;
	}

	private void showButtons(final String first, final Runnable firstAction, final String second, final Runnable secondAction) {
		// Clearing first means a second show replaces the previous pair instead of adding more
		// buttons; toFront keeps the row above actors added to the parent later.
		clearChildren();
		add(button(first, firstAction)).pad(10);
		add(button(second, secondAction)).pad(10);
		setVisible(true);
		toFront();
	}
}
