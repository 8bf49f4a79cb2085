package com.rensalix.store;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.google.common.base.Supplier;
import com.rensalix.style.ColorUtils;
import com.rensalix.ui.widgets.FadingTextButton;

import java.lang.ref.WeakReference;

/**
 * Reapplies style and color from suppliers so existing buttons follow skin and color changes.
 */
final class ButtonStyleUpdater implements Runnable {

    private final WeakReference buttonRef;
    private final Supplier styleSource;
    private final Supplier colorSource;

    private ButtonStyleUpdater(WeakReference buttonRef, Supplier styleSource, Supplier colorSource) {
        this.buttonRef = buttonRef;
        this.styleSource = styleSource;
        this.colorSource = colorSource;
    }

    public static Runnable create(WeakReference buttonRef, Supplier styleSource, Supplier colorSource) {
        return new ButtonStyleUpdater(buttonRef, styleSource, colorSource);
    }

    @Override
    public final void run() {
        // The button may already be collected. In that case nothing is restyled.
        FadingTextButton button = (FadingTextButton) buttonRef.get();
        if (button != null) {
            // The style is set before the color, so the tint from the color supplier is applied
            // last.
            button.setStyle((Button.ButtonStyle) styleSource.get());
            button.setColor(ColorUtils.fromInt(((Integer) colorSource.get()).intValue()));
        }
    }
}
