/*
 * Re-applies a button's style and background color from their suppliers; WidgetFactory runs it on
 * each ColorsChanged event.
 */
package com.rensalix.store;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.google.common.base.Supplier;
import com.rensalix.style.ColorUtils;
import com.rensalix.ui.widgets.FadingTextButton;

import java.lang.ref.WeakReference;

final class ButtonStyleUpdater implements Runnable {

    /**
     * Weak, so the bus subscription does not keep a discarded button alive; once the button is
     * collected, run does nothing.
     */
    private final WeakReference<FadingTextButton> buttonRef;
    private final Supplier<TextButton.TextButtonStyle> styleSource;
    private final Supplier<Integer> colorSource;

    private ButtonStyleUpdater(WeakReference<FadingTextButton> buttonRef, Supplier<TextButton.TextButtonStyle> styleSource, Supplier<Integer> colorSource) {
        this.buttonRef = buttonRef;
        this.styleSource = styleSource;
        this.colorSource = colorSource;
    }

    public static Runnable create(WeakReference<FadingTextButton> buttonRef, Supplier<TextButton.TextButtonStyle> styleSource, Supplier<Integer> colorSource) {
        return new ButtonStyleUpdater(buttonRef, styleSource, colorSource);
    }

    @Override
    public final void run() {
        FadingTextButton button = buttonRef.get();
        if (button != null) {
            // The suppliers are read anew on every run, so a style replaced by a skin reload or a
            // new theme color reaches buttons that already exist.
            button.setStyle(styleSource.get());
            button.setColor(ColorUtils.fromInt(colorSource.get()));
        }
    }
}
