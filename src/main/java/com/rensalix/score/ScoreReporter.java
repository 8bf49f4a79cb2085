package com.rensalix.score;

import com.rensalix.audio.SoundPlayer;
import com.rensalix.logging.Logger;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.preferences.UserPreferences;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.text.LocalizedText;

import storage.Settings;

/**
 * Keeps, per difficulty, the best time (lower is better) and the best score (higher is better) in
 * the user's preferences, under keys built from the mode key.
 */
public abstract class ScoreReporter {
	/** Reads the stored best times through to the preferences; null when none is stored. */
	public final BestValues bestTimes = new BestValues("time");

	protected final Logger logger;
	protected final LocalizedText text;
	protected final Settings settings;
	protected final UserPreferences preferences;
	protected final SoundPlayer sound;

	protected ScoreReporter(LoggerFactory loggerFactory, LocalizedText text, Settings settings,
			UserPreferences preferences, SoundPlayer sound) {
		this.logger = loggerFactory.getLogger(getClass());
		this.text = text;
		this.settings = settings;
		this.preferences = preferences;
		this.sound = sound;
	}

	protected abstract String getModeKey();

	/** Higher is better. */
	protected abstract long computeScore(AIDifficulty difficulty, long millis);

	protected void submitScore(AIDifficulty difficulty, long millis) {
		final long score = computeScore(difficulty, millis);
		final String timeKey = key(difficulty, "time");
		final Long bestTime = preferences.get(timeKey);
		if (bestTime == null || millis < bestTime) {
			preferences.put(timeKey, millis);
			logger.log("New best time %d for %s", millis, timeKey);
		}
		final String scoreKey = key(difficulty, "score");
		final Long bestScore = preferences.get(scoreKey);
		if (bestScore == null || score > bestScore) {
			preferences.put(scoreKey, score);
			logger.log("New best score %d for %s", score, scoreKey);
		}
	}

	final String key(AIDifficulty difficulty, String kind) {
		return getModeKey() + "_" + difficulty.name() + "_" + kind;
	}

	public final class BestValues {
		private final String kind;

		BestValues(String kind) {
			this.kind = kind;
		}

		public Long get(AIDifficulty difficulty) {
			return preferences.get(key(difficulty, kind));
		}
	}
}
