package com.rensalix.moves;

import com.rensalix.action.TaskExecutor;
import com.rensalix.engine.GameController;
import com.rensalix.events.EventBus;
import com.rensalix.events.InvalidMoveEvent;
import com.rensalix.events.MoveMadeEvent;
import com.rensalix.events.SelectionEvent;
import com.rensalix.processing.BaseMoveProcessor;
import com.rensalix.result.MoveResult;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;

import java.util.ArrayDeque;

/**
 * Processes submitted moves one at a time, in order. A move made for another player or position,
 * or while the game is not active, is stale and dropped; a refused move posts INVALID_MOVE; an
 * accepted one advances the controller, posts MOVE_MADE, runs afterMove and goes to the executor,
 * whose finish callback takes the next entry.
 */
public final class MoveQueue<MOVE extends PieceMove> {
  private final GameController<?, ?, ?, ?> controller;
  private final BaseMoveProcessor processor;
  private final TaskExecutor executor;
  private final EventBus<SelectionEvent> eventBus;
  private final Runnable afterMove;
  private final ArrayDeque<Entry> entries = new ArrayDeque<>();
  private boolean busy;

  public MoveQueue(GameController<?, ?, ?, ?> controller, BaseMoveProcessor processor, TaskExecutor executor,
                   EventBus<SelectionEvent> eventBus, Runnable afterMove) {
    this.controller = controller;
    this.processor = processor;
    this.executor = executor;
    this.eventBus = eventBus;
    this.afterMove = afterMove;
  }

  public void enqueue(GameSide player, int position, MOVE move) {
    entries.add(new Entry(player, position, move));
    if (!busy) {
      next();
    }
  }

  private void next() {
    while (true) {
      final Entry entry = entries.poll();
      if (entry == null) {
        busy = false;
        return;
      }
      busy = true;
      if (!controller.status.isActive() || entry.player != controller.getPlayer()
          || entry.position != controller.getPosition()) {
        continue;
      }
      final MoveResult result = processor.makeMove(entry.move);
      if (result == null) {
        eventBus.post(new InvalidMoveEvent());
        continue;
      }
      controller.advance();
      eventBus.post(new MoveMadeEvent());
      afterMove.run();
      executor.execute(result, this::next);
      return;
    }
  }

  private final class Entry {
    final GameSide player;
    final int position;
    final MOVE move;

    Entry(GameSide player, int position, MOVE move) {
      this.player = player;
      this.position = position;
      this.move = move;
    }
  }
}
