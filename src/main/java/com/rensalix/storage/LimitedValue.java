/*
 * Tracks the best value seen for one configured key and reports it against a limit set from
 * outside. update writes only improving values to the primary store and every value to the
 * secondary store; LimitedValueSetter fills limit, and getValue returns the better of current and
 * limit.
 */
package com.rensalix.storage;

public final class LimitedValue {

    public final LongStore primaryStore;

    public final LongStore secondaryStore;

    public final ValueConfig config;

    private long current;

    long limit;

    public LimitedValue(LongStore primaryStore, LongStore secondaryStore, ValueConfig config) {
        this.primaryStore = primaryStore;
        this.secondaryStore = secondaryStore;
        this.config = config;
        // Both start at the worst value for the order, 99999999 for LOWER_IS_BETTER and 0
        // otherwise, so a first update of, say, 5 beats the default under either named order.
        this.current = defaultFor(config.order);
        this.limit = defaultFor(config.order);
    }

    public void update(long value) {
        // Without a primary store current never changes, so getValue then reflects only the
        // default and limit.
        if (primaryStore != null) {
            // Only a better value than the current one is written to the primary store.
            boolean update = config.order == ValueOrder.HIGHER_IS_BETTER ? value > current : value < current;
            if (update) {
                current = value;
                primaryStore.put(config.key, value);
            }
        }
        if (secondaryStore != null) {
            secondaryStore.put(config.key, value);
        }
    }

    /**
     * Example: current 5 and limit 7 give 7 under HIGHER_IS_BETTER and 5 under any other order.
     */
    public long getValue() {
        return config.order == ValueOrder.HIGHER_IS_BETTER ? Math.max(current, limit) : Math.min(current, limit);
    }

    private static long defaultFor(int order) {
        return order == ValueOrder.LOWER_IS_BETTER ? 99999999 : 0;
    }
}
