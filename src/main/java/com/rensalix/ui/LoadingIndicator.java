package com.rensalix.ui;

import android.app.Activity;

/**
 * Tells whether a loading indicator is up; hide() without show() does nothing.
 */
public final class LoadingIndicator {

    private boolean showing;

    public void show(Activity activity) {
        showing = true;
    }

    public void hide(Activity activity) {
        showing = false;
    }

    public boolean isShowing() {
        return showing;
    }
}
