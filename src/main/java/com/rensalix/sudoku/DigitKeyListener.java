/*
 * Enters digits typed on the number row into the selected cell, doing nothing when no cell is
 * selected or the key is outside NUM_1 to NUM_9.
 */
package com.rensalix.sudoku;

import com.badlogic.gdx.Input;
import com.rensalix.input.KeyListener;
import com.rensalix.serializable.tile.Cell;

public final class DigitKeyListener implements KeyListener {

    private final CellSelector selector;
    private final SudokuMoveSubmitter moveSubmitter;

    public DigitKeyListener(CellSelector selector, SudokuMoveSubmitter moveSubmitter) {
        this.selector = selector;
        this.moveSubmitter = moveSubmitter;
    }

    @Override
    public void onKey(int key) {
        Cell selected = selector.selected;
        // Key codes 8 to 16 stand for the digits 1 to 9.
        if (selected == null || key < Input.Keys.NUM_1 || key > Input.Keys.NUM_9) {
            return;
        }

        // Offsetting from NUM_1 turns NUM_1 into 1 and NUM_5 into 5.
        moveSubmitter.enterValue(selected, key - Input.Keys.NUM_1 + 1);
    }
}
