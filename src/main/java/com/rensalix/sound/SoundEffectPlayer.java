package com.rensalix.sound;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;
import com.google.common.collect.ImmutableMap;
import com.rensalix.assets.AssetLoader;
import com.rensalix.audio.SoundPlayer;
import com.rensalix.events.CustomSoundEvent;
import com.rensalix.events.Event;
import com.rensalix.events.EventBus;
import com.rensalix.events.EventListener;
import com.rensalix.events.EventType;
import com.rensalix.events.Events;
import com.rensalix.events.GameEvent;
import com.rensalix.events.SoundEvent;
import com.rensalix.events.TwoPlayerGameEndedEvent;
import com.rensalix.logging.Logger;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.preferences.SoundSettings;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;

import java.util.Map;

/**
 * Plays one sound effect for each event it receives, but only while sound is enabled in the
 * settings.
 */
public final class SoundEffectPlayer implements EventListener, SoundPlayer {
	/**
	 * Event types with a fixed sound file. Several types share one file, such as noMove.mp3. Types
	 * not listed here are resolved in onEvent or stay silent. LoadSoundsTask preloads every value
	 * in this map.
	 */
	static final Map<EventType, String> SOUND_FILES = ImmutableMap
			.<EventType, String>builder()
			.put(EventType.CELL_SELECTED, "itemSelected.mp3")
			.put(EventType.INVALID_CELL_SELECTED, "noMove.mp3")
			.put(EventType.INVALID_MOVE, "noMove.mp3")
			.put(EventType.NULL_MOVE_MADE, "noMove.mp3")
			.put(EventType.SURRENDER_FAILED, "noMove.mp3")
			.put(EventType.SPLASH_SCREEN, "rensalixMusic.mp3")
			.put(EventType.SCORING, "score.mp3")
			.put(EventType.PROMOTION, "newHighscore.mp3")
			.put(EventType.NEW_HIGH_SCORE, "newHighscore.mp3")
			.put(EventType.MOVE_MADE, "action.mp3")
			.put(EventType.NO_MOVEMENT_BASED_MOVE_MADE, "itemSelected.mp3")
			.put(EventType.PIECES_CAPTURED, "captured.mp3")
			.put(EventType.UI_CLICK, "tapMenu.mp3")
			.put(EventType.UI_CLICK_DISABLED, "noMove.mp3")
			.put(EventType.CHECKED, "check.mp3")
			.build();
	/**
	 * Used to load and hold a sound effect.
	 */
	final AssetManager assets;
	private final Logger log;

	/** Used to determine whether sounds should be played. */
	private final SoundSettings settings;
	private final EventBus<GameEvent> eventBus;

	/**
	 * Because the constructor subscribes to the bus, each new player adds one more preload
	 * subscription.
	 */
	public SoundEffectPlayer(
			LoggerFactory loggerFactory,
			SoundSettings settings,
			AssetManager assets,
			EventBus<GameEvent> eventBus) {
		this.log = loggerFactory.create(getClass());
		this.settings = settings;
		this.assets = assets;
		this.eventBus = eventBus;

		// Preload all sounds when a SoundEvent is posted.
		this.eventBus.subscribe(Events.listener(
				SoundEvent.class,
				LoadSoundsTask.create(this)));
	}

	@Override
	public final void onEvent(final Event event) {
		// Check to see if the event is associated with a simple sound effect.
		final EventType eventType = event.getType();

		String soundFile = null;

		// Fixed files take priority, so the switch only sees types that are absent from
		// SOUND_FILES.
		if (SOUND_FILES.containsKey(eventType)) {
			soundFile = SOUND_FILES.get(eventType);
		} else {
			switch (eventType) {
				// These sound types require us to look at the actual event.
				case TWO_PLAYER_GAME_ENDED:
					final TwoPlayerGameEndedEvent endedEvent = (TwoPlayerGameEndedEvent) event;
					final TwoPlayerBoardGameSettings settings = endedEvent.settings;
					// A null winner counts as a loss. A win needs a human winner and a non-human
					// opponent, so a game between two humans plays gameOver.mp3.
					final GameSide side = endedEvent.result.winner;

					// Play the "winning" sound effect if the player won.
					final boolean humanWon = side == null
							? false : settings.isHuman(side) && !settings.isHuman(side.opponent());
					if (humanWon) {
						soundFile = "winning.mp3";
					} else {
						soundFile = "gameOver.mp3";
					}
					break;
				case CUSTOM_SOUND:
					// The custom event names its own file. A null soundFile plays nothing.
					soundFile = ((CustomSoundEvent) event).soundFile;
					break;
			}
		}

		// Types found in neither the map nor the switch leave soundFile null and play nothing.
		if (soundFile != null && this.settings.isSoundEnabled()) {
			// Load the audio asset if it is recognized and play it!
			if (soundFile != null) {
				final Sound sound = AssetLoader.loadAsset(log, assets, soundFile, Sound.class);
				// play() returns -1 when the sound could not be started. That case is only logged
				// and is not retried.
				final long handle = sound.play();
				if (handle == -1) {
					log.debug("Failed to play sound %s", soundFile);
				} else {
					log.debug("Played sound %s", soundFile);
				}
			}
		}
	}
}
