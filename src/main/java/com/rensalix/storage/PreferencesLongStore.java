/*
 * Keeps long values by key in libGDX Preferences, which are opened only when a StartupEvent
 * reaches the event bus given to the constructor. Until then, and on any runtime failure, lookups
 * yield null and writes are dropped without reaching the caller.
 */
package com.rensalix.storage;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.rensalix.GameInfo;
import com.rensalix.events.EventBus;
import com.rensalix.events.Events;
import com.rensalix.events.GameEvent;
import com.rensalix.events.StartupEvent;
import com.rensalix.preferences.UserPreferences;
import com.rensalix.util.function.Consumer;

public final class PreferencesLongStore implements UserPreferences {

    /**
     * Null before the startup event; the methods below then fail inside their try blocks.
     */
    Preferences preferences;

    public PreferencesLongStore(EventBus<GameEvent> eventBus) {
        // The preferences are opened once the startup event arrives.
        eventBus.subscribe(Events.listener(StartupEvent.class,
                event -> preferences = Gdx.app.getPreferences(GameInfo.preferencesName())));
    }

    @Override
    public Long get(String key) {
        try {
            return preferences.contains(key) ? preferences.getLong(key) : null;
        } catch (RuntimeException ex) {
            return null;
        }
    }

    @Override
    public void put(String key, long value) {
        try {
            preferences.putLong(key, value);
            // Flushing on every write persists the value at once rather than at some later flush.
            preferences.flush();
        } catch (RuntimeException ex) {
            ex.getMessage();
        }
    }

    @Override
    public void read(String key, Consumer<Long> consumer) {
        consumer.accept(get(key));
    }
}
