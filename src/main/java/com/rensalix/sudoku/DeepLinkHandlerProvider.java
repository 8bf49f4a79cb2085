/*
 * Builds a new DeepLinkHandler on each get(), asking each of its six providers once per call and
 * passing the results in constructor order: logger factory, board size, session holder, board
 * model, game event bus and executor.
 */
package com.rensalix.sudoku;

import com.rensalix.common.lazy.GameSessionHolder;
import com.rensalix.events.EventBus;
import com.rensalix.events.GameEvent;
import com.rensalix.session.GameSession;
import com.rensalix.logging.LoggerFactory;
import dagger.internal.Factory;
import javax.inject.Provider;
import java.util.concurrent.Executor;

public final class DeepLinkHandlerProvider implements Factory<DeepLinkHandler> {
    private final Provider<LoggerFactory> loggerFactoryProvider;

    private final Provider<BoardSize> boardSizeProvider;

    private final Provider<GameSessionHolder<GameSession>> sessionHolderProvider;

    private final Provider<SudokuBoardModel> boardModelProvider;

    private final Provider<EventBus<GameEvent>> eventBusProvider;

    /**
     * The handler queues its OpenGameTask on this executor, so the executor decides on which
     * thread the new-game event gets posted.
     */
    private final Provider<Executor> executorProvider;

    public DeepLinkHandlerProvider(Provider<LoggerFactory> loggerFactoryProvider,
                                   Provider<BoardSize> boardSizeProvider,
                                   Provider<GameSessionHolder<GameSession>> sessionHolderProvider,
                                   Provider<SudokuBoardModel> boardModelProvider,
                                   Provider<EventBus<GameEvent>> eventBusProvider,
                                   Provider<Executor> executorProvider) {
        this.loggerFactoryProvider = loggerFactoryProvider;
        this.boardSizeProvider = boardSizeProvider;
        this.sessionHolderProvider = sessionHolderProvider;
        this.boardModelProvider = boardModelProvider;
        this.eventBusProvider = eventBusProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public DeepLinkHandler get() {
        // All six argument types differ, so placing them in an order other than the constructor's
        // fails to compile instead of silently swapping dependencies.
        return new DeepLinkHandler(
                loggerFactoryProvider.get(),
                boardSizeProvider.get(),
                sessionHolderProvider.get(),
                boardModelProvider.get(),
                eventBusProvider.get(),
                executorProvider.get());
    }

}
