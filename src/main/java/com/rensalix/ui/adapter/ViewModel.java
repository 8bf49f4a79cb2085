/*
 * Keeps the AdapterModel it is given in one final field.
 */
package com.rensalix.ui.adapter;

public final class ViewModel {

    public final AdapterModel model;

    public ViewModel(AdapterModel model) {
        this.model = model;
    }
}
