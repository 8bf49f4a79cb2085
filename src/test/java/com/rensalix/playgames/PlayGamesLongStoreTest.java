/*
 * Exercises the leaderboard-backed long store against the Games stub and checks how difficulties
 * map to leaderboards. Each store gets its own client named after a player, so several players can
 * write to one board. The dispatcher runs each task at once on the calling thread, so put and read
 * finish before the next line runs. The key passed in is the same string throughout, and the board
 * comes from the ScoreStore.
 */
package com.rensalix.playgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.playgames.storage.ScoreStore;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.storage.GameMode;
import com.rensalix.tasks.TaskDispatcher;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class PlayGamesLongStoreTest {

    private final ScoreStore easy = new ScoreStore("board_easy");

    @Before
    public void setUp() {
        // Games.reset is static, so it clears scores the stub would otherwise carry from one test
        // into the next.
        Games.reset();
    }

    private static PlayGamesLongStore store(String player, ScoreStore scoreStore) {
        GoogleApiClient client = new GoogleApiClient(player, player);
        // Runnable::run makes every task the store submits run inline, so the callbacks below fire
        // before the assertions.
        PlayGamesLongStore.Dependencies deps = new DependenciesFactory(
                LoggerFactory::new, () -> () -> client, () -> new TaskDispatcher(new LoggerFactory(), Runnable::run)).get();
        return new PlayGamesLongStore(deps.loggerFactory, deps.client, deps.dispatcher, scoreStore);
    }

    @Test
    public void putSubmitsAndReadGivesThePlayersBest() {
        PlayGamesLongStore a = store("a", easy);
        a.put("ignored", 120);
        a.put("ignored", 90);
        store("b", easy).put("ignored", 500);
        List<Long> read = new ArrayList<>();
        a.read("ignored", read::add);
        // Player a submitted 120 and then 90, so the read returns the higher 120. Player b's 500
        // on the same board belongs to b and is left out.
        assertEquals(List.of(120L), read);
    }

    @Test
    public void readWithoutScoreNeverCallsBack() {
        store("a", easy).put("ignored", 120);
        List<Long> read = new ArrayList<>();
        store("b", easy).read("ignored", read::add);
        store("a", new ScoreStore("board_hard")).read("ignored", read::add);
        // One read finds no score for player b on board_easy, and the other finds none for a on
        // board_hard. In both cases the consumer is never called, so the list stays empty.
        assertTrue(read.isEmpty());
    }

    @Test
    public void scoreStoresMapDifficultiesAndSingle() {
        ScoreStore hard = new ScoreStore("board_hard");
        ScoreStore single = new ScoreStore("board_single");
        Map<AIDifficulty, ScoreStore> byDifficulty = new EnumMap<>(AIDifficulty.class);
        byDifficulty.put(AIDifficulty.EASY, easy);
        byDifficulty.put(AIDifficulty.HARD, hard);
        Map<GameMode, ScoreStore> stores = new ScoreStores(byDifficulty, single).getScoreStores();
        // Two difficulties plus SINGLE make 3 entries. MEDIUM has no entry because no store was
        // given for it.
        assertEquals(3, stores.size());
        assertSame(easy, stores.get(GameMode.create("EASY")));
        assertSame(hard, stores.get(GameMode.create("HARD")));
        assertSame(single, stores.get(GameMode.SINGLE));
        assertFalse(stores.containsKey(GameMode.create("MEDIUM")));
    }
}
