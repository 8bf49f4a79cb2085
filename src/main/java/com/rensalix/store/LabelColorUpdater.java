/*
 * Refreshes one label's font color from its supplier on each ColorsChanged event, holding the
 * label only weakly so it can still be collected.
 */
package com.rensalix.store;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.google.common.base.Supplier;
import com.rensalix.style.ColorUtils;

import java.lang.ref.WeakReference;

final class LabelColorUpdater implements Runnable {

    private final WeakReference<Label> labelRef;
    private final Supplier<Integer> colorSource;

    private LabelColorUpdater(WeakReference<Label> labelRef, Supplier<Integer> colorSource) {
        this.labelRef = labelRef;
        this.colorSource = colorSource;
    }

    public static Runnable create(WeakReference<Label> labelRef, Supplier<Integer> colorSource) {
        return new LabelColorUpdater(labelRef, colorSource);
    }

    @Override
    public final void run() {
        Label label = labelRef.get();
        if (label != null) {
            // Changes the style in place; createLabel gives each label its own LabelStyle, so no
            // other label is touched.
            label.getStyle().fontColor = ColorUtils.fromInt(colorSource.get());
        }
    }
}
