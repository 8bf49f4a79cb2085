/*
 * Copies a looked-up limit into the target LimitedValue's limit field; a null leaves the previous
 * limit in place.
 */
package com.rensalix.storage;

import com.rensalix.util.function.Consumer;

public final class LimitedValueSetter implements Consumer<Long> {

    private final LimitedValue target;

    public LimitedValueSetter(LimitedValue target) {
        this.target = target;
    }

    @Override
    public void accept(Long limit) {
        if (limit != null) {
            target.limit = limit;
        }
    }
}
