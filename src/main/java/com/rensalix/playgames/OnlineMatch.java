/*
 * Bridges Google Play Games turn-based matches and the local game session. Incoming matches arrive
 * through onMatchInitiated, onTurnBasedMatchReceived or onMatchUpdated and reach updateMatch,
 * which decides whether to call loadGame. loadGame turns the match into TurnData on the executor
 * and hands it to the session. In the other direction, takeTurn and finishMatch take TurnData from
 * the session, check it against currentMatch, and dispatch network calls whose callbacks return to
 * onMatchUpdated. currentMatch is the state both directions share; it is written from callbacks
 * and read on the executor and dispatcher, which is why it is volatile.
 */
package com.rensalix.playgames;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.GamesStatusCodes;
import com.google.android.gms.games.multiplayer.Participant;
import com.google.android.gms.games.multiplayer.ParticipantResult;
import com.google.android.gms.games.multiplayer.realtime.RoomConfig;
import com.google.android.gms.games.multiplayer.turnbased.OnTurnBasedMatchUpdateReceivedListener;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatch;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatchConfig;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer;
import com.google.common.base.Optional;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.rensalix.googleapi.GoogleApiClientProvider;
import com.rensalix.logging.Logger;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.session.GameSession;
import com.rensalix.online.MatchResult;
import com.rensalix.online.Outcome;
import com.rensalix.online.ParticipantInfo;
import com.rensalix.online.TurnData;
import com.rensalix.online.TurnListener;
import com.rensalix.tasks.TaskDispatcher;
import com.rensalix.ui.LoadingIndicator;
import com.rensalix.common.lazy.GameSessionHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class OnlineMatch implements OnTurnBasedMatchUpdateReceivedListener, TurnListener {

    public volatile TurnBasedMatch currentMatch;
    final Activity activity;
    private final Executor executor;
    final Logger logger;
    final GoogleApiClientProvider client;
    final TaskDispatcher dispatcher;
    final GameSessionHolder<GameSession> sessionHolder;
    final LoadingIndicator loadingIndicator;

    /**
     * Creates its own LoadingIndicator, which is shown while a match is being started and hidden
     * again in onMatchInitiated.
     */
    public OnlineMatch(Activity activity, Executor executor, LoggerFactory loggerFactory, GoogleApiClientProvider client, TaskDispatcher dispatcher, GameSessionHolder<GameSession> sessionHolder) {
        this.activity = activity;
        this.executor = executor;
        this.logger = loggerFactory.getLogger(getClass());
        this.client = client;
        this.dispatcher = dispatcher;
        this.sessionHolder = sessionHolder;
        this.loadingIndicator = new LoadingIndicator();
    }

    final void registerListener() {
        // Dispatched again before each outgoing takeTurn and finishMatch, not only once.
        dispatcher.dispatch("registerListener", RegisterListenerTask.create(this));
    }

    final void startNewMatch(final ArrayList<String> invitees, final int minAutoMatchOpponents, final int maxAutoMatchOpponents) {
        // Auto-match criteria are built only when at least one auto-match opponent is requested.
        // For example, min 0 gives no criteria and variant 1, while min 1 and max 1 give criteria
        // and variant 2, which loadGame later reads as an auto-match.
        Bundle autoMatchCriteria = minAutoMatchOpponents > 0 ? RoomConfig.createAutoMatchCriteria(minAutoMatchOpponents, maxAutoMatchOpponents, 0L) : null;
        TurnBasedMatchConfig.Builder turnStartMatchConfigBuilder = TurnBasedMatchConfig.builder();
        turnStartMatchConfigBuilder.setVariant(autoMatchCriteria == null ? 1 : 2);
        turnStartMatchConfigBuilder
                .setAutoMatchCriteria(autoMatchCriteria)
                .build();
        if (!invitees.isEmpty()) {
            turnStartMatchConfigBuilder.addInvitedPlayers(invitees);
        }
        // Hidden in onMatchInitiated before the status code is checked, so a start that returns a
        // failure status still clears it.
        loadingIndicator.show(activity);
        dispatcher.dispatch("startOnlineMatch", StartMatchTask.create(this, turnStartMatchConfigBuilder), Optional.fromNullable(StartMatchErrorHandler.create(this)));
    }

    /**
     * A match that already carries data goes through updateMatch with forceLoad set. A fresh match
     * with no data is stored directly and loaded. A non-success status only hides the indicator.
     */
    final void onMatchInitiated(TurnBasedMultiplayer.InitiateMatchResult result) {
        loadingIndicator.hide(activity);
        TurnBasedMatch match = result.getMatch();
        if (isSuccess(result.getStatus().getStatusCode())) {
            if (match.getData() != null) {
                updateMatch(match, true);
            } else {
                logger.log("Start a new online match.");
                currentMatch = match;
                loadGame(true);
            }
        }
    }

    final void updateMatch(TurnBasedMatch match, boolean forceLoad) {
        // The incoming match replaces currentMatch when the update is forced, when no match is
        // held, or when the ids are equal. An update for a different match leaves currentMatch as
        // it is, but the status switches below still look at the incoming match, and loadGame then
        // loads currentMatch, not this one.
        if (forceLoad || currentMatch == null || Objects.equal(currentMatch.getMatchId(), match.getMatchId())) {
            currentMatch = match;
        }
        int status = match.getStatus();
        int turnStatus = match.getTurnStatus();
        logger.log("Update match with status %d, turn status %d", status, turnStatus);
        // Expired and canceled matches return without loading. A complete match whose turn status
        // is also complete loads and returns. A complete match with any other turn status falls
        // through to the turn-status switch.
        switch (status) {
            case TurnBasedMatch.MATCH_STATUS_AUTO_MATCHING:
                logger.log("We're still waiting for an automatch partner, but still load anyway");
                loadGame(forceLoad);
                return;
            case TurnBasedMatch.MATCH_STATUS_COMPLETE:
                // Can only finish
                if (turnStatus == TurnBasedMatch.MATCH_TURN_STATUS_COMPLETE) {
                    logger.log("Match is finished, but still load the game to the UI.");
                    loadGame(forceLoad);
                    return;
                }
                logger.log("This game is over; someone finished it!  You can only finish it now.");
                break;
            case TurnBasedMatch.MATCH_STATUS_EXPIRED:
                logger.log("This game is expired.  So sad!");
                return;
            case TurnBasedMatch.MATCH_STATUS_CANCELED:
                logger.log("This game was canceled!");
                return;
        }

        // An invited status only logs. My turn and their turn both load, so the local board
        // follows the match whichever side is to move.
        switch (turnStatus) {
            case TurnBasedMatch.MATCH_TURN_STATUS_INVITED:
                logger.log("Still waiting for invitations.\n\nBe patient!");
                break;
            case TurnBasedMatch.MATCH_TURN_STATUS_MY_TURN:
                logger.log("It is my turn.");
                loadGame(forceLoad);
                break;
            case TurnBasedMatch.MATCH_TURN_STATUS_THEIR_TURN:
                logger.log("It is not my turn. Still update the game.");
                loadGame(forceLoad);
                break;
        }
    }

    final void loadGame(boolean forceLoad) {
        // Nothing loads without a session holder and a held match. The task reads currentMatch
        // again when it runs, so a later update can change which match gets loaded.
        if (sessionHolder != null && currentMatch != null) {
            executor.execute(() -> {
                        GameSession gameSession = sessionHolder.get();
                        TurnBasedMatch match = currentMatch;
                        // Maps the signed-in player's id to that player's participant in this
                        // match.
                        Participant localParticipant = match.getParticipant(match.getParticipantId(Games.Players.getCurrentPlayerId(client.getClient())));
                        // Every participant in the match is converted to a ParticipantInfo, and
                        // the list is copied into an immutable list.
                        ImmutableList<ParticipantInfo> participantInfos = ImmutableList.copyOf(FluentIterable.from(match.getParticipants()).transform(new ParticipantConverter(this)).toList());
                        String gameId = match.getMatchId();
                        byte[] savedGameData = match.getData();
                        ParticipantInfo localParticipantInfo = toParticipantInfo(localParticipant);
                        int availableAutoMatchSlots = match.getAvailableAutoMatchSlots();
                        // Variant 2 is the value startNewMatch sets when auto-match criteria
                        // exist.
                        boolean isAutoMatch = match.getVariant() == 2;
                        // checkNotNull throws NullPointerException with the message gameId when
                        // the match has no id, before loadTurn runs.
                        gameSession.loadTurn(new TurnData(
                                Preconditions.checkNotNull(gameId, "gameId"),
                                localParticipantInfo,
                                participantInfos,
                                savedGameData,
                                availableAutoMatchSlots,
                                isAutoMatch
                        ), forceLoad);
                    }
            );
        }
    }

    static ParticipantInfo toParticipantInfo(Participant playGamesParticipant) {
        return new ParticipantInfo(playGamesParticipant.getParticipantId(), playGamesParticipant.getDisplayName());
    }

    /**
     * Returns false when no match is held or when the ids differ; only the id mismatch is logged.
     */
    private boolean isCurrentMatch(TurnData turnData) {
        boolean isCurrentMatch = false;
        if (currentMatch != null) {
            if (!Objects.equal(turnData.matchId, currentMatch.getMatchId())) {
                logger.log("Mismatch match id. Ignore turn.");
            } else {
                isCurrentMatch = true;
            }
        }
        return isCurrentMatch;
    }

    @Override
    public final void takeTurn(TurnData turnData) {
        if (isCurrentMatch(turnData)) {
            registerListener();
            logger.log("Sending turn data to the network player.");
            dispatcher.dispatch("takeTurn", () -> {
                GoogleApiClient client = OnlineMatch.this.client.getClient();
                String matchId = currentMatch.getMatchId();
                String nextParticipantId = null;
                if (currentMatch != null) {
                    String myParticipantId = Games.Players.getCurrentPlayerId(OnlineMatch.this.client.getClient());
                    String myParticipantIdInMatch = currentMatch.getParticipantId(myParticipantId);
                    ArrayList<String> participantIds = currentMatch.getParticipantIds();
                    int position = -1;
                    // The next participant follows ours in participantIds order. With ids [A, B]:
                    // from A, position 1 gives B; from B, position 2 is past the end, so A is
                    // chosen only when getAvailableAutoMatchSlots() is 0 or less, otherwise none.
                    for (int i = 0; i < participantIds.size(); ++i) {
                        String participantId = participantIds.get(i);
                        if (participantId.equals(myParticipantIdInMatch)) {
                            position = i + 1;
                        }
                    }
                    if (position < participantIds.size()) {
                        nextParticipantId = participantIds.get(position);
                    } else if (currentMatch.getAvailableAutoMatchSlots() <= 0) {
                        // The turn goes back to the first participant.
                        nextParticipantId = participantIds.get(0);
                    }
                }
                // turnData.data is sent as the new match data, and the callback feeds the updated
                // match back through onMatchUpdated.
                Games.TurnBasedMultiplayer.takeTurn(client, matchId, turnData.data, nextParticipantId).setResultCallback(response -> onMatchUpdated(response));
            });
        }
    }

    @Override
    public final void finishMatch(MatchResult result) {
        TurnData turnData = result.turnData;
        if (isCurrentMatch(turnData)) {
            registerListener();
            // Outcomes are matched to participants by index, so result.outcomes must list one
            // entry per participant in participantIds order.
            List<String> participantIds = currentMatch.getParticipantIds();
            List<ParticipantResult> participantResults = new ArrayList<>();
            for (int i = 0; i < participantIds.size(); ++i) {
                String participantId = participantIds.get(i);

                Outcome participantOutcome = result.outcomes.get(i);
                int status;
                // Any outcome other than WIN, LOSS or TIE maps to MATCH_RESULT_NONE. Every result
                // uses PLACING_UNINITIALIZED, so no placing is reported.
                switch (participantOutcome) {
                    case WIN:
                        status = ParticipantResult.MATCH_RESULT_WIN;
                        break;
                    case LOSS:
                        status = ParticipantResult.MATCH_RESULT_LOSS;
                        break;
                    case TIE:
                        status = ParticipantResult.MATCH_RESULT_TIE;
                        break;
                    default:
                        status = ParticipantResult.MATCH_RESULT_NONE;
                        break;
                }

                participantResults.add(new ParticipantResult(participantId, status, ParticipantResult.PLACING_UNINITIALIZED));
            }
            logger.log("Update game finished status to the network player. Participant results = %s", participantResults);
            // When the match is already complete, the results built above are not sent and
            // FinishMatchNoResultTask is dispatched instead. Otherwise the turn data and the
            // results go out in one finishMatch call.
            if (currentMatch.getStatus() == TurnBasedMatch.MATCH_STATUS_COMPLETE) {
                dispatcher.dispatch("finishMatchNoResult", FinishMatchNoResultTask.create(this));
            } else {
                dispatcher.dispatch("finishMatch", () -> Games.TurnBasedMultiplayer.finishMatch(client.getClient(), currentMatch.getMatchId(), turnData.data, participantResults).setResultCallback(response -> onMatchUpdated(response)));
            }
        }
    }


    final void onMatchUpdated(TurnBasedMultiplayer.UpdateMatchResult result) {
        logger.log("Process update match result.");
        TurnBasedMatch match = result.getMatch();
        // An update with a non-success status is dropped without a log entry beyond the first
        // line.
        if (isSuccess(result.getStatus().getStatusCode())) {
            // When canRematch() holds, the match is only stored, not loaded; otherwise only turn status 1
            // leads to a non-forced update.
            if (match.canRematch()) {
                currentMatch = match;
            } else if (match.getTurnStatus() == TurnBasedMatch.MATCH_TURN_STATUS_MY_TURN) {
                logger.log("It is my turn. Updating the match.");
                // forceLoad is false, so updateMatch replaces currentMatch only when no match is
                // held or the ids match.
                updateMatch(match, false);
            } else {
                logger.log("It is not my turn. Doing nothing.");
            }
        }
    }

    /**
     * Treats a deferred network operation the same as OK. Every other code, including other
     * network errors, counts as failure.
     */
    private static boolean isSuccess(int statusCode) {
        boolean isSuccess;
        switch (statusCode) {
            case GamesStatusCodes.STATUS_OK:
            case GamesStatusCodes.STATUS_NETWORK_ERROR_OPERATION_DEFERRED:
                isSuccess = true;
                break;
            default:
                isSuccess = false;
                break;
        }
        return isSuccess;
    }

    @Override
    public final void onTurnBasedMatchReceived(TurnBasedMatch match) {
        // Updates are ignored when there is no session holder. Otherwise they go through
        // updateMatch without forcing, so a match with a different id does not replace
        // currentMatch.
        if (sessionHolder != null) {
            logger.log("Receive a new online match update. Update it.");
            updateMatch(match, false);
        }
    }
}
