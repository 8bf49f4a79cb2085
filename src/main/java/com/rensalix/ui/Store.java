/*
 * Holds its three constructor arguments in public final fields and adds no behaviour.
 */
package com.rensalix.ui;

import storage.Settings;

/**
 * What AppModule.provideStore builds: keeps its inputs.
 */
public final class Store {

    public final Settings settings;
    public final DataSource dataSource;
    public final StoreCache cache;

    public Store(Settings settings, DataSource dataSource, StoreCache cache) {
        this.settings = settings;
        this.dataSource = dataSource;
        this.cache = cache;
    }
}
