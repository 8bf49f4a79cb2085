/*
 * Wraps a button's click action so it runs only while the button is enabled, and reports each
 * click on the selection bus as ButtonClicked or ButtonBlocked.
 */
package com.rensalix.store;

import com.rensalix.events.ButtonBlocked;
import com.rensalix.events.ButtonClicked;
import com.rensalix.ui.widgets.FadingTextButton;

final class ButtonClickAction implements Runnable {

    private final WidgetFactory widgets;
    private final FadingTextButton button;
    private final Runnable action;

    private ButtonClickAction(WidgetFactory widgets, FadingTextButton button, Runnable action) {
        this.widgets = widgets;
        this.button = button;
        this.action = action;
    }

    public static Runnable create(WidgetFactory widgets, FadingTextButton button, Runnable action) {
        return new ButtonClickAction(widgets, button, action);
    }

    @Override
    public final void run() {
        // Checked at click time; the action runs before the event is posted, and a disabled button
        // posts ButtonBlocked without running the action.
        if (button.enabled) {
            action.run();
            widgets.selectionBus.post(new ButtonClicked());
        } else {
            widgets.selectionBus.post(new ButtonBlocked());
        }
    }
}
