/*
 * Makes a Screen for a given libGDX viewport.
 */
package com.rensalix.screens;

import com.badlogic.gdx.utils.viewport.Viewport;

public interface ScreenFactory {
	Screen create(Viewport viewport);
}
