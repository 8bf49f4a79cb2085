/*
 * Wraps BoardView.rebuildBoard in a Runnable, used for the last rebuild in a move's task chain.
 */
package com.rensalix.sudoku;

final class RebuildBoardRunnable implements Runnable {

    private final BoardView boardView;

    private RebuildBoardRunnable(BoardView boardView) {
        this.boardView = boardView;
    }

    public static Runnable create(BoardView boardView) {
        return new RebuildBoardRunnable(boardView);
    }

    @Override
    public void run() {
        boardView.rebuildBoard();
    }
}
