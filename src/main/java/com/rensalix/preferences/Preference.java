/*
 * Holds one Theme, set at construction and never reassigned.
 */
package com.rensalix.preferences;

import com.rensalix.ui.Theme;

public final class Preference {

    public final Theme theme;

    public Preference(Theme theme) {
        this.theme = theme;
    }
}
