package com.rensalix.services;

/**
 * An input of AppModule.provideGameFactory; nothing calls it.
 */
public interface Handler {
}
