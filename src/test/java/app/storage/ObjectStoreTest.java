/*
 * Checks that an ObjectStore from ObjectStoreFactory writes values through its serializer into a
 * Backend and reads them back. It also checks that a failing serializer or backend makes store
 * return false and load return null instead of throwing. Each test gets a fresh HeadlessPrefs,
 * whose own folder keeps its Preferences files apart, and tearDown stops it and deletes that
 * folder.
 */
package app.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.rensalix.HeadlessPrefs;
import com.rensalix.logging.LoggerFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import serialization.Serializer;

public class ObjectStoreTest {
	/** Writes an int[] as comma-separated text. */
	private static final Serializer<int[]> INTS = new Serializer<int[]>() {
		@Override
		public String toString(int[] object) {
			final StringBuilder sb = new StringBuilder();
			// The separator is added only once text exists, so {4, 5, 6} gives "4,5,6". An empty
			// array gives "", which fromString cannot read back, because split yields one empty
			// part and parseInt throws.
			for (int i : object)
				sb.append(sb.length() == 0 ? "" : ",").append(i);
			return sb.toString();
		}

		@Override
		public int[] fromString(String text) {
			final String[] parts = text.split(",");
			final int[] result = new int[parts.length];
			for (int i = 0; i < parts.length; i++)
				result[i] = Integer.parseInt(parts[i]);
			return result;
		}
	};

	private HeadlessPrefs app;

	@Before
	public void setUp() {
		app = new HeadlessPrefs();
	}

	@After
	public void tearDown() {
		app.dispose();
	}

	/**
	 * Builds a new store on each call; the factory's suppliers hand it exactly the serializer and
	 * backend given here.
	 */
	private static ObjectStore<int[]> store(Serializer<int[]> serializer, Backend backend) {
		return new ObjectStoreFactory<int[]>(LoggerFactory::new, () -> serializer, () -> backend).get();
	}

	@Test
	public void storesAndLoadsThroughPreferencesAcrossRestart() {
		assertTrue(store(INTS, new PreferencesBackend("objects")).store("row", new int[] { 4, 5, 6 }));
		// The restart runs a new headless application on the same files, so the load must come
		// from what was written to disk.
		app.restart();
		final int[] loaded = store(INTS, new PreferencesBackend("objects")).load("row");
		// The values are compared as text because assertEquals on two int arrays would compare
		// references.
		assertEquals("4,5,6", INTS.toString(loaded));
	}

	@Test
	public void failingSerializerOrBackendGivesFalseOrNull() {
		final Serializer<int[]> broken = new Serializer<int[]>() {
			@Override
			public String toString(int[] object) {
				throw new IllegalArgumentException("cannot write");
			}

			@Override
			public int[] fromString(String text) {
				throw new IllegalArgumentException("cannot read");
			}
		};
		final ObjectStore<int[]> badSerializer = store(broken, new PreferencesBackend("objects"));
		assertFalse(badSerializer.store("row", new int[] { 1 }));
		// A working store writes readable text under "row", so the broken serializer's load below
		// fails while parsing instead of finding nothing.
		assertTrue(store(INTS, new PreferencesBackend("objects")).store("row", new int[] { 1 }));
		assertNull(badSerializer.load("row"));

		final ObjectStore<int[]> badBackend = store(INTS, new Backend() {
			@Override
			public boolean store(String key, String value) {
				throw new IllegalStateException("disk full");
			}

			@Override
			public String load(String key) {
				throw new IllegalStateException("unreadable");
			}
		});
		assertFalse(badBackend.store("row", new int[] { 1 }));
		assertNull(badBackend.load("row"));
		// Nothing stored under the key: the serializer fails on the missing text.
		assertNull(store(INTS, new PreferencesBackend("objects")).load("missing"));
	}
}
