package com.rensalix.activity;

import android.app.Activity;

/**
 * Binds the program to the Activity it was built from.
 */
public final class ActivityBinding {

    public final Activity activity;

    public ActivityBinding(Activity activity) {
        this.activity = activity;
    }
}
