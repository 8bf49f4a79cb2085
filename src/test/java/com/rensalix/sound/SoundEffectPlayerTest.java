/*
 * Checks which sound file plays for each selection event and that the sound-off flag silences them
 * all. The headless audio is replaced by a mock that records the file each sound is decoded from
 * and each file played. The player is built through its factory on shared flags, an asset manager
 * and the game bus, then subscribed to the selection bus. StartupEvent opens the flags and
 * SoundEvent preloads the sounds, both before any test runs.
 */
package com.rensalix.sound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;
import com.rensalix.HeadlessPrefs;
import com.rensalix.events.ButtonBlocked;
import com.rensalix.events.ClickEvent;
import com.rensalix.events.EventBus;
import com.rensalix.events.GameEvent;
import com.rensalix.events.LifecycleEvent;
import com.rensalix.events.NamedClickEvent;
import com.rensalix.events.NavigateEvent;
import com.rensalix.events.NewRecordEvent;
import com.rensalix.events.SelectionEvent;
import com.rensalix.events.SoundEvent;
import com.rensalix.events.StartupEvent;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.storage.FlagPreferences;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class SoundEffectPlayerTest {
	private HeadlessPrefs app;
	private final List<String> played = new ArrayList<>();
	private final List<String> decoded = new ArrayList<>();
	private AssetManager assets;
	private FlagPreferences flags;
	private EventBus<SelectionEvent> selection;

	@Before
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void setUp() {
		app = new HeadlessPrefs();
		// The headless audio decodes nothing: this one records which file each sound came from.
		final Audio audio = mock(Audio.class);
		// Each decoded file gets its own Sound mock whose play appends that file's name, so played
		// shows which asset was used.
		when(audio.newSound(any(FileHandle.class))).thenAnswer(inv -> {
			final FileHandle file = inv.getArgument(0);
			decoded.add(file.name());
			final Sound sound = mock(Sound.class);
			when(sound.play()).thenAnswer(p -> {
				played.add(file.name());
				return 1L;
			});
			return sound;
		});
		Gdx.audio = audio;

		final EventBus<GameEvent> game = new EventBus<>();
		selection = new EventBus<>();
		assets = new AssetManager();
		// The game bus carries GameEvent while the flags want LifecycleEvent, and the raw cast
		// lets both share one bus.
		flags = new FlagPreferences((EventBus<LifecycleEvent>) (EventBus) game);
		final SoundEffectPlayer player = new SoundEffectPlayerFactory(
				LoggerFactory::new, () -> flags, () -> assets, () -> game).get();
		selection.subscribe(player);
		game.post(new StartupEvent());
		// SoundEvent is what loads the sounds the first test expects to find already loaded.
		game.post(new SoundEvent());
	}

	@After
	public void tearDown() {
		assets.dispose();
		app.dispose();
	}

	@Test
	public void soundEventPreloadsAndMappedEventsPlayTheirFiles() {
		assertTrue(assets.isLoaded("tapMenu.mp3", Sound.class));
		assertTrue(assets.isLoaded("winning.mp3", Sound.class));
		final int preloaded = decoded.size();

		selection.post(new ClickEvent());
		selection.post(new ButtonBlocked());
		selection.post(new NewRecordEvent());
		selection.post(new NavigateEvent());
		// NavigateEvent maps to no file, so four events give three plays.
		assertEquals(List.of("tapMenu.mp3", "noMove.mp3", "newHighscore.mp3"), played);
		// The plays reuse the preloaded sounds, so nothing new was decoded.
		assertEquals(preloaded, decoded.size());

		// A named click plays the file it names, loading it on first use.
		selection.post(new NamedClickEvent("pencil.mp3"));
		assertEquals("pencil.mp3", played.get(3));
		// pencil.mp3 was not preloaded, so posting its name both loads and plays it.
		assertTrue(assets.isLoaded("pencil.mp3", Sound.class));
	}

	@Test
	public void withSoundOffNothingPlays() {
		flags.setFlag(FlagPreferences.SOUND_OFF);
		selection.post(new ClickEvent());
		selection.post(new NamedClickEvent("pencil.mp3"));
		// With SOUND_OFF set, neither a mapped event nor a named click plays anything.
		assertEquals(List.of(), played);
		flags.removeFlag(FlagPreferences.SOUND_OFF);
		selection.post(new ClickEvent());
		assertEquals(List.of("tapMenu.mp3"), played);
	}
}
