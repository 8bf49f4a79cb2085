/*
 * Declares one lookup that maps an AI difficulty setting to a Board.
 */
package com.rensalix.sudoku;

import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.board.model.Board;

public interface AiFactory {

    Board forDifficulty(AIDifficulty difficulty);
}
