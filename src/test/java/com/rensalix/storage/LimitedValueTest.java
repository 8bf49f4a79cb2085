/*
 * Checks a value limited by its order against two stores. The primary store keeps only
 * improvements, and the optional secondary store receives every update. It also checks the setter
 * that feeds a read value back in.
 */
package com.rensalix.storage;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.Map;

import com.rensalix.util.function.Consumer;

import org.junit.Test;

public class LimitedValueTest {
	/** A LongStore in memory. */
	private static final class MapStore implements LongStore {
		final Map<String, Long> values = new HashMap<>();

		@Override
		public Long get(String key) {
			return values.get(key);
		}

		@Override
		public void put(String key, long value) {
			values.put(key, value);
		}

		@Override
		public void read(String key, Consumer<Long> consumer) {
			// Calls back at once, passing null when the key is absent.
			consumer.accept(get(key));
		}
	}

	@Test
	public void primaryOnlyImprovesSecondaryGetsEveryValue() {
		final MapStore primary = new MapStore();
		final MapStore secondary = new MapStore();
		final LimitedValue time = new LimitedValue(primary, secondary, new ValueConfig("t", ValueOrder.LOWER_IS_BETTER));
		// With nothing stored, a lower-is-better value starts at 99999999 and a higher-is-better
		// one at 0.
		assertEquals(99999999L, time.getValue());
		time.update(500);
		time.update(700);
		assertEquals(Long.valueOf(500), primary.get("t"));
		// 700 is worse than 500 for a lower-is-better value, so only the secondary store takes it.
		assertEquals(Long.valueOf(700), secondary.get("t"));
		assertEquals(500L, time.getValue());

		final LimitedValue score = new LimitedValue(primary, null, new ValueConfig("s", ValueOrder.HIGHER_IS_BETTER));
		assertEquals(0L, score.getValue());
		score.update(120);
		score.update(80);
		assertEquals(Long.valueOf(120), primary.get("s"));
	}

	@Test
	public void setterFeedsAReadValueIntoTheLimitAndNullKeepsIt() {
		final MapStore remote = new MapStore();
		final LimitedValue score = new LimitedValue(null, null, new ValueConfig("s", ValueOrder.HIGHER_IS_BETTER));
		score.update(120);
		remote.read("s", new LimitedValueSetter(score));
		// With no stores, update(120) leaves the value at 0 here, and a null read changes nothing.
		assertEquals(0L, score.getValue());
		remote.put("s", 150);
		remote.read("s", new LimitedValueSetter(score));
		assertEquals(150L, score.getValue());
		remote.values.remove("s");
		remote.read("s", new LimitedValueSetter(score));
		assertEquals(150L, score.getValue());
	}
}
