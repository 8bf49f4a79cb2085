package com.rensalix.ui;

/**
 * An input of AppModule.provideStore; nothing calls it.
 */
public interface StoreCache {
}
