/*
 * Builds a new PuzzleGenerator on each get() call by asking the game event bus, board size and
 * logger factory providers once each and passing their results straight to the constructor, in
 * that order.
 */
package com.rensalix.sudoku;

import com.rensalix.events.EventBus;
import com.rensalix.events.GameEvent;
import com.rensalix.logging.LoggerFactory;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AiPlayerProvider implements Factory<PuzzleGenerator> {
    private final Provider<EventBus<GameEvent>> eventBusProvider;

    private final Provider<BoardSize> boardSizeProvider;

    private final Provider<LoggerFactory> loggerFactoryProvider;

    public AiPlayerProvider(Provider<EventBus<GameEvent>> eventBusProvider,
                            Provider<BoardSize> boardSizeProvider, Provider<LoggerFactory> loggerFactoryProvider) {
        this.eventBusProvider = eventBusProvider;
        this.boardSizeProvider = boardSizeProvider;
        this.loggerFactoryProvider = loggerFactoryProvider;
    }

    @Override
    public PuzzleGenerator get() {
        // Nothing is cached here, so each call gives a distinct generator instance.
        return
                new PuzzleGenerator(
                        eventBusProvider.get(),
                        boardSizeProvider.get(),
                        loggerFactoryProvider.get());
    }

}
