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
 * Every get builds a new GameDependencies from the same fifteen holders. The holders are passed
 * unresolved, in the constructor's parameter order. Each parameter has a distinct type, so a
 * swapped argument fails to compile. When adding a dependency, add it to the field list, to this
 * constructor and to the get call.
 */
public final class GameDependenciesProvider
  implements a.a.c_2
{
  private final javax.a.a_2<GameResources> resources;
  private final javax.a.a_2<BoardSize> settings;
  private final javax.a.a_2<EventBus<GameEvent>> eventBus;
  private final javax.a.a_2<SudokuMoveSubmitter> moveHelper;
  private final javax.a.a_2<PieceStore> pieceStore;
  private final javax.a.a_2<GameStore> gameStore;
  private final javax.a.a_2<GameState> gameState;
  private final javax.a.a_2<Store<Hint>> hintStore;
  private final javax.a.a_2<SudokuBoardModel> board;
  private final javax.a.a_2<ScreenFactory> screenFactory;
  private final javax.a.a_2<PendingMoves> moveQueue;
  private final javax.a.a_2<Clock> clock;
  private final javax.a.a_2<AudioPlayer> audio;
  private final javax.a.a_2<Navigator> navigation;
  private final javax.a.a_2<UiState> uiState;
  
  @Override
  public final Object get()
  {
    return new GameDependencies(resources, settings, eventBus, moveHelper, pieceStore, gameStore, gameState, hintStore, board, screenFactory, moveQueue, clock, audio, navigation, uiState);
  }
  
  public GameDependenciesProvider(javax.a.a_2<GameResources> resources, javax.a.a_2<BoardSize> settings, javax.a.a_2<EventBus<GameEvent>> eventBus, javax.a.a_2<SudokuMoveSubmitter> moveHelper, javax.a.a_2<PieceStore> pieceStore, javax.a.a_2<GameStore> gameStore, javax.a.a_2<GameState> gameState, javax.a.a_2<Store<Hint>> hintStore, javax.a.a_2<SudokuBoardModel> board, javax.a.a_2<ScreenFactory> screenFactory, javax.a.a_2<PendingMoves> moveQueue, javax.a.a_2<Clock> clock, javax.a.a_2<AudioPlayer> audio, javax.a.a_2<Navigator> navigation, javax.a.a_2<UiState> uiState)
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
