/*
 * Pairs the game bus with a screen controller that can be swapped, since users such as
 * WidgetFactory read deps.controller anew each time.
 */
package com.rensalix.theme;

import com.rensalix.events.EventBus;
import com.rensalix.events.GameEvent;

public final class ScreenDeps {

    public final EventBus<GameEvent> bus;
    public ScreenController controller;

    public ScreenDeps(EventBus<GameEvent> bus, ScreenController controller) {
        this.bus = bus;
        this.controller = controller;
    }
}
