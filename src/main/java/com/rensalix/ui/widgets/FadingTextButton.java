/*
 * TextButton that dims to 30% opacity when disabled and returns to full opacity when enabled.
 */
package com.rensalix.ui.widgets;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

public final class FadingTextButton extends TextButton {

	/**
	 * Writing this field directly changes no opacity; only setEnabled adds the alpha action.
	 */
	public boolean enabled = true;

	public FadingTextButton(String text, TextButtonStyle style) {
		super(text, style);
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
		if (enabled) {
			addAction(Actions.alpha(1f));
		} else {
			addAction(Actions.alpha(0.3f));
		}
	}
}
