/*
 * Checks the flag, byte and long stores over the headless preferences. Writes made after
 * StartupEvent come back after a restart. Before it, every write is refused and every read answers
 * false or null. Each restart rebuilds the stores on a new bus, as the program's start does, and
 * only posting StartupEvent opens them.
 */
package com.rensalix.storage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.rensalix.HeadlessPrefs;
import com.rensalix.events.EventBus;
import com.rensalix.events.GameEvent;
import com.rensalix.events.LifecycleEvent;
import com.rensalix.events.StartupEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class PersistenceTest {
	private HeadlessPrefs app;
	private EventBus<GameEvent> bus;
	private FlagPreferences flags;
	private BlobPreferences blobs;
	private PreferencesLongStore longs;

	@Before
	public void setUp() {
		app = new HeadlessPrefs();
		build();
	}

	@After
	public void tearDown() {
		app.dispose();
	}

	/** Builds the stores the way the start does: on the game bus, before StartupEvent. */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private void build() {
		bus = new EventBus<>();
		// The stores listen for LifecycleEvent, and the raw cast puts them on the GameEvent bus.
		flags = new FlagPreferences((EventBus<LifecycleEvent>) (EventBus) bus);
		blobs = new BlobPreferences((EventBus<LifecycleEvent>) (EventBus) bus);
		longs = new PreferencesLongStore(bus);
	}

	@Test
	public void valuesWrittenAfterStartupAreReadBackAfterRestart() {
		bus.post(new StartupEvent());
		// setFlag returns true once the write is accepted after startup.
		assertTrue(flags.setFlag("can_hint_a"));
		assertTrue(flags.set("support"));
		assertTrue(blobs.saveBytes("b", new byte[] { 1, 2, 3 }));
		longs.put("M_EASY_time", 42000L);

		app.restart();
		build();
		bus.post(new StartupEvent());
		assertTrue(flags.hasFlag("can_hint_a"));
		assertTrue(flags.getBoolean("support"));
		assertFalse(flags.hasFlag("can_hint_b"));
		assertArrayEquals(new byte[] { 1, 2, 3 }, blobs.loadBytes("b"));
		assertEquals(Long.valueOf(42000L), longs.get("M_EASY_time"));
		final Long[] read = new Long[1];
		// read hands the stored value to the callback before returning, so the array already holds
		// it here.
		longs.read("M_EASY_time", value -> read[0] = value);
		assertEquals(Long.valueOf(42000L), read[0]);

		assertTrue(flags.unset("support"));
		assertTrue(flags.removeFlag("can_hint_a"));
		app.restart();
		build();
		bus.post(new StartupEvent());
		assertFalse(flags.getBoolean("support"));
		// Unsetting and removing are stored too, so both read false after another restart.
		assertFalse(flags.hasFlag("can_hint_a"));
	}

	@Test
	public void beforeStartupStoresAnswerFalseOrNullAndWriteNothing() {
		assertFalse(flags.setFlag("f"));
		assertFalse(flags.removeFlag("f"));
		assertFalse(flags.hasFlag("f"));
		assertFalse(flags.getBoolean("f"));
		// Sound counts as enabled while the flags are closed, unlike the other reads.
		assertTrue(flags.isSoundEnabled());
		assertFalse(blobs.saveBytes("b", new byte[] { 1 }));
		assertNull(blobs.loadBytes("b"));
		longs.put("k", 1L);
		assertNull(longs.get("k"));
		final boolean[] called = new boolean[1];
		// The callback is still called, with null, rather than skipped.
		longs.read("k", value -> called[0] = value == null);
		assertTrue(called[0]);

		bus.post(new StartupEvent());
		assertFalse(flags.hasFlag("f"));
		// The put made before startup left no value behind.
		assertNull(longs.get("k"));
	}
}
