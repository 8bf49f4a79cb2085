package com.rensalix.sudoku;

/**
 * Rebuilds the board; execute runs it before the ripple.
 */
final class RebuildBoardTask implements Runnable {

    private final BoardView board;

    private RebuildBoardTask(BoardView board) {
        this.board = board;
    }

    public static Runnable create(BoardView board) {
        return new RebuildBoardTask(board);
    }

    @Override
    public void run() {
        board.rebuildBoard();
    }
}
