/*
 * Declares a keyed store of longs, read directly or through a consumer.
 */
package com.rensalix.storage;

import com.rensalix.util.function.Consumer;

public interface LongStore {

    Long get(String key);

    void put(String key, long value);

    void read(String key, Consumer<Long> consumer);
}
