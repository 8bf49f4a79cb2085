/*
 * Holds the AdManager it is given in one final field.
 */
package com.rensalix.ui.adapter;

import com.rensalix.ui.ads.AdManager;

public final class Adapter {

    public final AdManager adManager;

    public Adapter(AdManager adManager) {
        this.adManager = adManager;
    }
}
