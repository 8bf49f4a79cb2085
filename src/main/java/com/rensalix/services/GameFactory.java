/*
 * Plain holder that keeps the settings, storage, cache and handler it was built with in public
 * final fields, and does nothing with them itself.
 */
package com.rensalix.services;

import storage.Settings;

/**
 * What AppModule.provideGameFactory builds: keeps its inputs.
 */
public final class GameFactory {

    public final Settings settings;
    public final Storage storage;
    public final Cache cache;
    public final Handler handler;

    public GameFactory(Settings settings, Storage storage, Cache cache, Handler handler) {
        this.settings = settings;
        this.storage = storage;
        this.cache = cache;
        this.handler = handler;
    }
}
