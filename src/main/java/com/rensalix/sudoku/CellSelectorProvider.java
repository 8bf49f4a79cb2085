/*
 * Builds a new CellSelector on every get(), taking the selection event bus and the board view from
 * their providers. Each instance it returns keeps its own selected cell.
 */
package com.rensalix.sudoku;

import com.rensalix.events.EventBus;
import com.rensalix.events.SelectionEvent;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CellSelectorProvider implements Factory<CellSelector> {
    private final Provider<EventBus<SelectionEvent>> eventBusProvider;

    private final Provider<BoardView> boardViewProvider;

    public CellSelectorProvider(Provider<EventBus<SelectionEvent>> eventBusProvider,
                                Provider<BoardView> boardViewProvider) {
        this.eventBusProvider = eventBusProvider;
        this.boardViewProvider = boardViewProvider;
    }

    @Override
    public CellSelector get() {
        return new CellSelector(eventBusProvider.get(), boardViewProvider.get());
    }

}
