/*
 * A Runnable that calls rebuildBoard, used for the rebuild that runs before a move's ripple.
 */
package com.rensalix.sudoku;

final class RebuildBoardTask implements Runnable {

    private final BoardView boardView;

    private RebuildBoardTask(BoardView boardView) {
        this.boardView = boardView;
    }

    public static Runnable create(BoardView boardView) {
        return new RebuildBoardTask(boardView);
    }

    @Override
    public void run() {
        boardView.rebuildBoard();
    }
}
