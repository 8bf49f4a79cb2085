/*
 * Builds a new DigitKeyListener on each get(), taking a CellSelector and a SudokuMoveSubmitter
 * from their providers; the listener reads the selected cell from whichever selector instance it
 * is given.
 */
package com.rensalix.sudoku;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DigitKeyListenerProvider implements Factory<DigitKeyListener> {
    private final Provider<CellSelector> selectorProvider;

    private final Provider<SudokuMoveSubmitter> moveSubmitterProvider;

    public DigitKeyListenerProvider(Provider<CellSelector> selectorProvider,
                                    Provider<SudokuMoveSubmitter> moveSubmitterProvider) {
        this.selectorProvider = selectorProvider;
        this.moveSubmitterProvider = moveSubmitterProvider;
    }

    @Override
    public DigitKeyListener get() {
        return new DigitKeyListener(selectorProvider.get(), moveSubmitterProvider.get());
    }

}
