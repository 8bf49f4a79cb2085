/*
 * Checks that finishing a timed one-player game records a best time and a score per difficulty,
 * and that both survive a restart on the same stored preferences. The clock mock reports time
 * left, so elapsed play is the limit minus the seconds given. Completion is posted on the
 * selection bus. The long store only answers once the game bus has seen StartupEvent.
 */
package com.rensalix.score;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.rensalix.HeadlessPrefs;
import com.rensalix.audio.SoundPlayer;
import com.rensalix.events.EventBus;
import com.rensalix.events.GameCompletedEvent;
import com.rensalix.events.GameEvent;
import com.rensalix.events.SelectionEvent;
import com.rensalix.events.StartupEvent;
import com.rensalix.game.GameClock;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.storage.PreferencesLongStore;
import com.rensalix.sudoku.SudokuMoveSubmitter;
import com.rensalix.sudoku.SudokuTimedGame;
import com.rensalix.text.LocalizedText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import storage.Settings;

public class ScoreReporterTest {
	/**
	 * The full limit in seconds for the TIME_INF setting, which time left is measured against.
	 */
	private static final int LIMIT_SEC = TimeConstraints.TIME_INF.getMinute() * 60;

	private HeadlessPrefs app;
	private PreferencesLongStore values;
	private SudokuTimedGame timer;
	private EventBus<SelectionEvent> selection;
	private final GameClock clock = mock(GameClock.class);

	@Before
	public void setUp() {
		app = new HeadlessPrefs();
		start();
	}

	@After
	public void tearDown() {
		app.dispose();
	}

	/** Builds the timer on a started program, as the start does. */
	private void start() {
		final EventBus<GameEvent> game = new EventBus<>();
		selection = new EventBus<>();
		values = new PreferencesLongStore(game);
		final SudokuMoveSubmitter submitter = mock(SudokuMoveSubmitter.class);
		when(submitter.canHint()).thenReturn(true);
		timer = new SudokuTimedGame(new LoggerFactory(), new LocalizedText() {
		}, mock(Settings.class), values, clock, submitter, selection, new SoundPlayer() {
		});
		// Posted after the store and timer are built, and it opens the preference store. Before
		// it, reads answer null and writes do nothing.
		game.post(new StartupEvent());
	}

	/** Completes a game of the difficulty after the given seconds of play. */
	private void complete(AIDifficulty difficulty, int seconds) {
		// Time left is the limit minus the seconds, so the timer sees exactly that many seconds
		// played. For 59 it records 59000 milliseconds.
		when(clock.timeLeftSec(GameSide.FIRST)).thenReturn(LIMIT_SEC - seconds);
		selection.post(new GameCompletedEvent(
				TwoPlayerBoardGameSettings.onePlayer(GameSide.FIRST, difficulty, TimeConstraints.TIME_INF)));
	}

	@Test
	public void bestTimeAndScorePerDifficultySurviveAWorseGameAfterRestart() {
		assertNull(timer.bestTimes.get(AIDifficulty.EASY));
		complete(AIDifficulty.EASY, 59);
		assertEquals(Long.valueOf(59000), timer.bestTimes.get(AIDifficulty.EASY));
		// 59 seconds on EASY stores a score of 120 under M_EASY_score.
		assertEquals(Long.valueOf(120), values.get("M_EASY_score"));

		app.restart();
		start();
		// The rebuilt timer reads the stored best time back at startup.
		assertEquals(Long.valueOf(59000), timer.bestTimes.get(AIDifficulty.EASY));
		complete(AIDifficulty.EASY, 119);
		assertEquals(Long.valueOf(59000), timer.bestTimes.get(AIDifficulty.EASY));
		// The slower 119-second game changes neither the best time nor the stored score.
		assertEquals(Long.valueOf(120), values.get("M_EASY_score"));
		assertNull(timer.bestTimes.get(AIDifficulty.HARD));

		complete(AIDifficulty.EASY, 29);
		assertEquals(Long.valueOf(29000), timer.bestTimes.get(AIDifficulty.EASY));
		// The faster 29-second game replaces both values: 29000 milliseconds and a score of 240,
		// twice the 120 earned for 59 seconds.
		assertEquals(Long.valueOf(240), values.get("M_EASY_score"));
	}
}
