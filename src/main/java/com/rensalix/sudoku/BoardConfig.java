package com.rensalix.sudoku;

import com.rensalix.ui.widgets.LabeledButton;

/**
 * The colours of the board and the pad for one theme, as packed RGBA8888 ints. The callers' names
 * are the defaults at the end, each naming the colour it shows.
 */
public interface BoardConfig {

    int backgroundColor();

    int gridLineColor();

    int selectionColor();

    int blockLineColor();

    int givenDigitColor();

    int enteredDigitColor();

    int cellColor();

    int highlightColor();

    int conflictColor();

    int sameDigitColor();

    int keypadColor();

    LabeledButton.ColorScheme keypadButtonColors();

    int noteColor();

    int borderColor();

    int dividerColor();

    /**
     * A completed digit on the pad while support mode is on.
     */
    int supportColor();

    /**
     * The info bar's difficulty and timer text.
     */
    int fontColor();

    /**
     * The timer after a new best time.
     */
    int timerFontColor();

    /**
     * The ripple colour of the next move.
     */
    int nextColor();

    default LabeledButton.ColorScheme colorScheme() {
        return keypadButtonColors();
    }

    default int squareColor() {
        return cellColor();
    }

    default int selectedSquareColor() {
        return selectionColor();
    }

    default int peerSquareColor() {
        return highlightColor();
    }

    default int peerSameNumberSquareColor() {
        return conflictColor();
    }

    default int sameNumberSquareColor() {
        return sameDigitColor();
    }

    default int numberColor() {
        return enteredDigitColor();
    }

    default int secondaryNumberColor() {
        return noteColor();
    }

    default int givenNumberColor() {
        return givenDigitColor();
    }

    default int pencilColor() {
        return noteColor();
    }

    default int defaultColor() {
        return keypadColor();
    }
}
