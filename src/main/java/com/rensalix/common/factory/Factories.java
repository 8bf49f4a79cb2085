package com.rensalix.common.factory;

public final class Factories {

    private Factories() {
    }

    /**
     * Builds an item from its integer key.
     */
    public interface ItemFactory<T> {
        T create(int id);
    }
}
