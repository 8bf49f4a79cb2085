/*
 * Dependency-injection factory that builds ScreenDeps from a bus provider and a controller
 * provider.
 */
package com.rensalix.theme;

import com.rensalix.events.EventBus;
import com.rensalix.events.GameEvent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScreenDepsFactory implements Factory<ScreenDeps> {

    private final Provider<EventBus<GameEvent>> busProvider;
    private final Provider<ScreenController> controllerProvider;

    public ScreenDepsFactory(Provider<EventBus<GameEvent>> busProvider, Provider<ScreenController> controllerProvider) {
        this.busProvider = busProvider;
        this.controllerProvider = controllerProvider;
    }

    @Override
    public final ScreenDeps get() {
        // Each call returns a new ScreenDeps and asks both providers once.
        return new ScreenDeps(busProvider.get(), controllerProvider.get());
    }
}
