/*
 * Maps a day-mode flag to the string name of ThemeMode.DAY_MODE or NIGHT_MODE.
 */
package com.rensalix.theme;

import com.rensalix.settings.display.ThemeMode;

public final class ModeNames {

    public static final String modeName(boolean isDayMode) {
        return isDayMode ? ThemeMode.DAY_MODE.toString() : ThemeMode.NIGHT_MODE.toString();
    }
}
