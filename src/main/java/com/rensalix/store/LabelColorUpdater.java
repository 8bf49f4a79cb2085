package com.rensalix.store;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.google.common.base.Supplier;
import com.rensalix.style.ColorUtils;

import java.lang.ref.WeakReference;

/**
 * Reapplies a label's font color from its supplier on each ColorsChanged.
 */
final class LabelColorUpdater implements Runnable {

    private final WeakReference labelRef;
    private final Supplier colorSource;

    private LabelColorUpdater(WeakReference labelRef, Supplier colorSource) {
        this.labelRef = labelRef;
        this.colorSource = colorSource;
    }

    public static Runnable create(WeakReference labelRef, Supplier colorSource) {
        return new LabelColorUpdater(labelRef, colorSource);
    }

    @Override
    public final void run() {
        // The label may already be collected. In that case this does nothing.
        Label label = (Label) labelRef.get();
        if (label != null) {
            label.getStyle().fontColor = ColorUtils.fromInt((Integer) colorSource.get());
        }
    }
}
