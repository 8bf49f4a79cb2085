/*
 * Dependency-injection factory that builds PromotionDialog.Services from four providers, one for
 * each collaborator.
 */
package com.rensalix.store;

import com.rensalix.events.EventBus;
import com.rensalix.events.SelectionEvent;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class ServicesFactory implements Factory<PromotionDialog.Services> {

    private final Provider<analytics.EventLogger> analyticsProvider;
    private final Provider<EventBus<SelectionEvent>> busProvider;
    private final Provider<analytics.PromptStore> storageProvider;
    private final Provider<Executor> executorProvider;

    public ServicesFactory(Provider<analytics.EventLogger> analyticsProvider, Provider<EventBus<SelectionEvent>> busProvider, Provider<analytics.PromptStore> storageProvider, Provider<Executor> executorProvider) {
        this.analyticsProvider = analyticsProvider;
        this.busProvider = busProvider;
        this.storageProvider = storageProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final PromotionDialog.Services get() {
        return new PromotionDialog.Services(analyticsProvider.get(), busProvider.get(), storageProvider.get(), executorProvider.get());
    }
}
