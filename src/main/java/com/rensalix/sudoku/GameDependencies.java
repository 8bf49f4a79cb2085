package com.rensalix.sudoku;

import com.rensalix.data.cache.Store;
import com.rensalix.engine.AudioPlayer;
import com.rensalix.events.EventBus;
import com.rensalix.events.GameEvent;
import com.rensalix.game.UiState;
import com.rensalix.hints.Hint;
import com.rensalix.resources.GameResources;
import com.rensalix.timing.Clock;

import navigation.Navigator;

/**
 * Bundles fifteen holders for the game screen. The fields are package-private so classes in this
 * package read them directly. No get is called while the bundle is built, so no dependency is
 * created at that point.
 */
public final class GameDependencies
{
  final javax.a.a_2<GameResources> resources;
  final javax.a.a_2<BoardSize> settings;
  final javax.a.a_2<EventBus<GameEvent>> eventBus;
  final javax.a.a_2<SudokuMoveSubmitter> moveHelper;
  final javax.a.a_2<PieceStore> pieceStore;
  final javax.a.a_2<GameStore> gameStore;
  final javax.a.a_2<GameState> gameState;
  final javax.a.a_2<Store<Hint>> hintStore;
  final javax.a.a_2<SudokuBoardModel> board;
  final javax.a.a_2<ScreenFactory> screenFactory;
  final javax.a.a_2<PendingMoves> moveQueue;
  final javax.a.a_2<Clock> clock;
  final javax.a.a_2<AudioPlayer> audio;
  final javax.a.a_2<Navigator> navigation;
  final javax.a.a_2<UiState> uiState;
  
  public GameDependencies(javax.a.a_2<GameResources> resources, javax.a.a_2<BoardSize> settings, javax.a.a_2<EventBus<GameEvent>> eventBus, javax.a.a_2<SudokuMoveSubmitter> moveHelper, javax.a.a_2<PieceStore> pieceStore, javax.a.a_2<GameStore> gameStore, javax.a.a_2<GameState> gameState, javax.a.a_2<Store<Hint>> hintStore, javax.a.a_2<SudokuBoardModel> board, javax.a.a_2<ScreenFactory> screenFactory, javax.a.a_2<PendingMoves> moveQueue, javax.a.a_2<Clock> clock, javax.a.a_2<AudioPlayer> audio, javax.a.a_2<Navigator> navigation, javax.a.a_2<UiState> uiState)
  {
    this.resources = resources;
    this.settings = settings;
    this.eventBus = eventBus;
    this.moveHelper = moveHelper;
    this.pieceStore = pieceStore;
    this.gameStore = gameStore;
    this.gameState = gameState;
    this.hintStore = hintStore;
    this.board = board;
    this.screenFactory = screenFactory;
    this.moveQueue = moveQueue;
    this.clock = clock;
    this.audio = audio;
    this.navigation = navigation;
    this.uiState = uiState;
  }
}
