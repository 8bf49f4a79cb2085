/*
 * Plays turn-based matches between two devices, a and b, which share one Robolectric activity and
 * the Games.TurnBasedMultiplayer state that setUp resets. Each Device builds an OnlineMatch and a
 * PlayGamesService around its own client and session. Every executor runs tasks inline, so a
 * call's effects are visible as soon as it returns. The tests follow a match through start, turns
 * and finish, and check how failing statuses and turns for other matches are handled.
 */
package com.rensalix.playgames;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.multiplayer.ParticipantResult;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatch;
import com.rensalix.common.lazy.GameSessionHolder;
import com.rensalix.events.EventBus;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.online.MatchResult;
import com.rensalix.online.Outcome;
import com.rensalix.online.TurnData;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.session.GameSession;
import com.rensalix.storage.GameMode;
import com.rensalix.tasks.TaskDispatcher;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OnlineMatchTest {

    /** One device: a signed-in player whose session records the turns it loads. */
    static final class Device implements GameSession {
        /**
         * Holds every turn the match loads into this session, in arrival order, which is what each
         * device has seen.
         */
        final List<TurnData> turns = new ArrayList<>();
        final OnlineMatch match;
        final PlayGamesService service;

        Device(Activity activity, String playerId) {
            // The display name is the uppercased player id, so "a" appears as the participant name
            // "A".
            GoogleApiClient client = new GoogleApiClient(playerId, playerId.toUpperCase());
            // Runnable::run makes the dispatcher run each task on the calling thread.
            TaskDispatcher dispatcher = new TaskDispatcher(new LoggerFactory(), Runnable::run);
            match = new OnlineMatch(activity, Runnable::run, new LoggerFactory(), () -> client, dispatcher, new GameSessionHolder<GameSession>(this));
            // The factory is given this device's match and dispatcher, so the service and the
            // match act on the same state.
            service = new PlayGamesFactory(LoggerFactory::new, () -> activity, () -> null, () -> Runnable::run,
                    () -> () -> client, PlayGamesHelper::new, EventBus::new, () -> match, EventBus::new, () -> dispatcher, () -> null).get();
        }

        TurnData last() {
            return turns.get(turns.size() - 1);
        }

        /**
         * Copies the last loaded turn, changing only its data, so a device answers within the
         * match it last saw; at least one turn must already be loaded.
         */
        TurnData turn(byte... data) {
            TurnData last = last();
            return new TurnData(last.matchId, last.localParticipant, last.participants, data, last.availableAutoMatchSlots, last.isAutoMatch);
        }

        @Override public void loadTurn(TurnData turn, boolean forceLoad) { turns.add(turn); }
        @Override public void start(GameMode mode) { }
        @Override public void showGame() { }
        @Override public void pause() { }
        @Override public void restart() { }
        @Override public void startGame(TwoPlayerBoardGameSettings settings) { }
    }

    private Device a;
    private Device b;

    @Before
    public void setUp() {
        // Clears the static match state shared by both devices, so earlier tests leave nothing
        // behind.
        Games.reset();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        a = new Device(activity, "a");
        b = new Device(activity, "b");
        // b registers its listener before any match exists, and the tests then expect b to receive
        // turns of matches that a creates.
        b.match.registerListener();
    }

    private void startAgainstB() {
        a.service.startMatch(new ArrayList<>(Arrays.asList("b")), 0, 0);
    }

    @Test
    public void startNewMatchLoadsItIntoTheSession() {
        startAgainstB();
        assertEquals(1, a.turns.size());
        TurnData turn = a.last();
        assertEquals(a.match.currentMatch.getMatchId(), turn.matchId);
        // a is the first participant, p_1, and b is the second, p_2.
        assertEquals("p_1", turn.localParticipant.participantId);
        assertEquals("A", turn.localParticipant.displayName);
        assertEquals(2, turn.participants.size());
        assertEquals("p_2", turn.participants.get(1).participantId);
        assertEquals("B", turn.participants.get(1).displayName);
        assertNull(turn.data);
        assertFalse(turn.isAutoMatch);
        assertFalse(a.match.loadingIndicator.isShowing());
        // Starting a match loads it only on a; b has seen no turn yet.
        assertTrue(b.turns.isEmpty());
    }

    @Test
    public void takeTurnReachesTheNextParticipantAndBack() {
        startAgainstB();
        a.match.takeTurn(a.turn((byte) 1, (byte) 2));
        assertEquals(1, b.turns.size());
        // b's loaded turn names b as the local participant and carries a's bytes, and the turn is
        // now b's.
        assertEquals("p_2", b.last().localParticipant.participantId);
        assertArrayEquals(new byte[] {1, 2}, b.last().data);
        assertEquals(TurnBasedMatch.MATCH_TURN_STATUS_MY_TURN, b.match.currentMatch.getTurnStatus());
        // a is not sent its own turn back, so it still has only the start turn.
        assertEquals(1, a.turns.size());

        b.match.takeTurn(b.turn((byte) 3));
        assertEquals(2, a.turns.size());
        assertArrayEquals(new byte[] {3}, a.last().data);
    }

    @Test
    public void finishMatchSendsOutcomesAndCompleteMatchIsFinishedWithoutResults() {
        startAgainstB();
        a.match.takeTurn(a.turn((byte) 1));
        String id = b.last().matchId;
        // The outcomes are listed in participant order, so p_1 loses and p_2 wins, as the results
        // below show; b's finished match also allows a rematch.
        b.match.finishMatch(new MatchResult(b.turn((byte) 9), Arrays.asList(Outcome.LOSS, Outcome.WIN)));
        List<ParticipantResult> results = Games.TurnBasedMultiplayer.getResults(id);
        assertEquals(ParticipantResult.MATCH_RESULT_LOSS, results.get(0).getResult());
        assertEquals(ParticipantResult.MATCH_RESULT_WIN, results.get(1).getResult());
        assertTrue(b.match.currentMatch.canRematch());
        assertEquals(2, a.turns.size());
        // a receives the finishing turn and sees the match complete.
        assertEquals(TurnBasedMatch.MATCH_STATUS_COMPLETE, a.match.currentMatch.getStatus());

        a.match.finishMatch(new MatchResult(a.last(), Arrays.asList(Outcome.WIN, Outcome.LOSS)));
        // When a finishes the already completed match, no new results are recorded: p_1 still
        // shows a loss rather than a's WIN, while a's own turn status becomes complete.
        assertEquals(ParticipantResult.MATCH_RESULT_LOSS, Games.TurnBasedMultiplayer.getResults(id).get(0).getResult());
        assertEquals(TurnBasedMatch.MATCH_TURN_STATUS_COMPLETE, a.match.currentMatch.getTurnStatus());
    }

    @Test
    public void failureStatusChangesNothingButDeferredCountsAsDone() {
        // The next call fails with status 6, so starting loads nothing and stores no match, while
        // the loading indicator is still hidden afterwards.
        Games.TurnBasedMultiplayer.failNextWith(6);
        startAgainstB();
        assertTrue(a.turns.isEmpty());
        assertNull(a.match.currentMatch);
        assertFalse(a.match.loadingIndicator.isShowing());

        startAgainstB();
        TurnBasedMatch held = a.match.currentMatch;
        Games.TurnBasedMultiplayer.failNextWith(7);
        // A turn failing with status 7 reaches nobody, and a keeps the match it already held.
        a.match.takeTurn(a.turn((byte) 1));
        assertTrue(b.turns.isEmpty());
        assertSame(held, a.match.currentMatch);

        Games.TurnBasedMultiplayer.failNextWith(5);
        // Status 5 counts as done, so the turn is delivered to b.
        a.match.takeTurn(a.turn((byte) 1));
        assertEquals(1, b.turns.size());
    }

    @Test
    public void turnForAnotherMatchIsIgnored() {
        startAgainstB();
        TurnData own = a.last();
        a.match.takeTurn(new TurnData("other", own.localParticipant, own.participants, new byte[] {1}, 0, false));
        a.match.finishMatch(new MatchResult(new TurnData("other", own.localParticipant, own.participants, null, 0, false),
                Arrays.asList(Outcome.WIN, Outcome.LOSS)));
        // A turn and a finish naming match "other" are both ignored: b gets nothing, a's match
        // stays active and no results are stored for it.
        assertTrue(b.turns.isEmpty());
        assertEquals(TurnBasedMatch.MATCH_STATUS_ACTIVE, a.match.currentMatch.getStatus());
        assertTrue(Games.TurnBasedMultiplayer.getResults(own.matchId).isEmpty());
    }
}
