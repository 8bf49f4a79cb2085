/*
 * Collects the sound file names from the player's event map plus the two game-end files, queues on
 * the player's asset manager each one that exists as an internal file, then waits for loading.
 */
package com.rensalix.sound;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;

import java.util.ArrayList;
import java.util.List;

/** Loads all sound effects into the asset manager. */
final class LoadSoundsTask implements Runnable {
	private final SoundEffectPlayer player;

	private LoadSoundsTask (
			final SoundEffectPlayer player) {
		this.player = player;
	}

	public static Runnable create (
			final SoundEffectPlayer player) {
		return new LoadSoundsTask(player);
	}

	@Override
	public void run () {
		// Copied into a new list so the two extra names can be appended.
		final List<String> allSounds = new ArrayList<String>(SoundEffectPlayer.SOUND_FILES.values());
		allSounds.add("winning.mp3");
		allSounds.add("gameOver.mp3");
		for (final String sound : allSounds) {
			// Names with no internal file are never queued.
			if (Gdx.files.internal(sound).exists()) {
				player.assets.load(sound, Sound.class);
			}
		}
		// Block until all sounds have been loaded.
		player.assets.finishLoading();
	}
}
