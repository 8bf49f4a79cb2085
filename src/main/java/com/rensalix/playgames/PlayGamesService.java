package com.rensalix.playgames;

import android.app.Activity;

import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatch;
import com.rensalix.events.EventBus;
import com.rensalix.events.GameEvent;
import com.rensalix.events.SelectionEvent;
import com.rensalix.googleapi.GoogleApiClientProvider;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.playgames.storage.TurnStore;
import com.rensalix.tasks.TaskDispatcher;

import java.util.ArrayList;
import java.util.concurrent.Executor;

/**
 * The entry to online play: starts a match, or opens one picked from the service, through OnlineMatch.
 */
public final class PlayGamesService implements PlayGamesClient {

    final LoggerFactory loggerFactory;
    final Activity activity;
    final ScoreStoreSource storeSource;
    final Executor executor;
    final GoogleApiClientProvider client;
    final PlayGamesHelper helper;
    final EventBus<GameEvent> gameEvents;
    final OnlineMatch onlineMatch;
    final EventBus<SelectionEvent> selectionEvents;
    final TaskDispatcher dispatcher;
    final TurnStore turnStore;

    public PlayGamesService(LoggerFactory loggerFactory, Activity activity, ScoreStoreSource storeSource, Executor executor,
            GoogleApiClientProvider client, PlayGamesHelper helper, EventBus<GameEvent> gameEvents, OnlineMatch onlineMatch,
            EventBus<SelectionEvent> selectionEvents, TaskDispatcher dispatcher, TurnStore turnStore) {
        this.loggerFactory = loggerFactory;
        this.activity = activity;
        this.storeSource = storeSource;
        this.executor = executor;
        this.client = client;
        this.helper = helper;
        this.gameEvents = gameEvents;
        this.onlineMatch = onlineMatch;
        this.selectionEvents = selectionEvents;
        this.dispatcher = dispatcher;
        this.turnStore = turnStore;
    }

    /**
     * Listens for match updates, then creates a match with the invited players and, when minAutoMatch is above 0,
     * auto-matched opponents.
     */
    public void startMatch(ArrayList<String> invitees, int minAutoMatch, int maxAutoMatch) {
        onlineMatch.registerListener();
        onlineMatch.startNewMatch(invitees, minAutoMatch, maxAutoMatch);
    }

    /**
     * Loads a match the player picked, replacing the one held.
     */
    public void openMatch(TurnBasedMatch match) {
        onlineMatch.registerListener();
        onlineMatch.updateMatch(match, true);
    }
}
