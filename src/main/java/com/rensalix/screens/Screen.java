package com.rensalix.screens;

import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.ui.widgets.ResizableGroup;

/**
 * A game screen: an info bar and a pad panel that the host places around the board.
 */
public interface Screen {
	ResizableGroup getInfoBar();

	ResizableGroup getPadPanel();

	void show();

	void hide();

	void updateTimer();

	void setDifficulty(AIDifficulty difficulty);

	void refresh();
}
