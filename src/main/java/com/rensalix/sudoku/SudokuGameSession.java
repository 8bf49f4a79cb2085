package com.rensalix.sudoku;

import com.rensalix.engine.GameController;
import com.rensalix.events.EventBus;
import com.rensalix.events.GameCompletedEvent;
import com.rensalix.events.SelectionEvent;
import com.rensalix.game.GameClock;
import com.rensalix.online.TurnData;
import com.rensalix.processing.BaseMoveProcessor;
import com.rensalix.screens.Screen;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.session.GameSession;
import com.rensalix.state.GameState;
import com.rensalix.storage.GameMode;

/**
 * The one-player sudoku session: starts games on the board model, runs the clock while a game is
 * active, and after each accepted move refreshes the screen and, once the board is solved, stops
 * the clock, hides the screen (record check) and posts GameCompletedEvent.
 */
public final class SudokuGameSession implements GameSession {
  private final GameController<?, ?, ?, ?> controller;
  private final BaseMoveProcessor processor;
  private final GameState state;
  private final GameClock clock;
  private final EventBus<SelectionEvent> eventBus;
  private final BoardView boardView;
  private final CellSelector selector;
  private Screen screen;

  public SudokuGameSession(GameController<?, ?, ?, ?> controller, BaseMoveProcessor processor, GameState state,
                           GameClock clock, EventBus<SelectionEvent> eventBus, BoardView boardView, CellSelector selector) {
    this.controller = controller;
    this.processor = processor;
    this.state = state;
    this.clock = clock;
    this.eventBus = eventBus;
    this.boardView = boardView;
    this.selector = selector;
  }

  public void setScreen(Screen screen) {
    this.screen = screen;
  }

  /** A mode named after a difficulty starts that difficulty; any other mode keeps the current one. */
  @Override
  public void start(GameMode mode) {
    AIDifficulty difficulty = state.current() == null ? AIDifficulty.MEDIUM : state.current().settings.getDifficulty();
    for (AIDifficulty d : AIDifficulty.values()) {
      if (GameMode.create(d.name()).equals(mode)) {
        difficulty = d;
      }
    }
    startGame(TwoPlayerBoardGameSettings.onePlayer(GameSide.FIRST, difficulty, TimeConstraints.TIME_INF));
  }

  @Override
  public void startGame(TwoPlayerBoardGameSettings settings) {
    controller.reset();
    processor.load(settings);
    state.start(settings);
    clock.timeProfile.reset();
    if (boardView.loaded) {
      selector.onStart();
      boardView.rebuildBoard();
    }
    if (screen != null) {
      screen.setDifficulty(settings.getDifficulty());
      screen.show();
      screen.updateTimer();
    }
  }

  /** Resumes a paused game; its buttons are enabled and recoloured again. */
  @Override
  public void showGame() {
    state.setPaused(false);
    if (screen != null && !state.isOver()) {
      screen.show();
    }
  }

  /** Stops the clock and input until showGame. */
  @Override
  public void pause() {
    state.setPaused(true);
  }

  /** Replays the board the model has queued (its current one after reset). */
  @Override
  public void restart() {
    startGame(state.current().settings);
  }

  @Override
  public void loadTurn(TurnData turn, boolean forceLoad) {
    throw new UnsupportedOperationException("sudoku is played alone; there are no online turns");
  }

  /** Advances the clock by the frame time while the game is active. */
  public void update(float deltaSeconds) {
    if (state.isActive()) {
      clock.timeProfile.elapse(GameSide.FIRST, deltaSeconds);
      if (screen != null) {
        screen.updateTimer();
      }
    }
  }

  /** Run by the move queue after each accepted move. */
  public void afterMove() {
    if (screen != null) {
      screen.refresh();
    }
    if (processor.isFinished()) {
      // Still active here, so hide() and the score read the time without the hint penalty of an
      // inactive game; the clock only moves in update().
      if (screen != null) {
        screen.hide();
      }
      eventBus.post(new GameCompletedEvent(state.current().settings));
      state.finish();
    }
  }
}
