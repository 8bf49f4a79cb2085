package com.rensalix.ui.adapter;

/**
 * An input of AppModule.provideViewModel; nothing calls it.
 */
public interface AdapterModel {
}
