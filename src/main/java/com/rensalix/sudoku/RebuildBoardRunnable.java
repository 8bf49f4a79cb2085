package com.rensalix.sudoku;

/**
 * Rebuilds the board; execute runs it as the last step of its chain.
 */
final class RebuildBoardRunnable implements Runnable {

    private final BoardView board;

    private RebuildBoardRunnable(BoardView board) {
        this.board = board;
    }

    public static Runnable create(BoardView board) {
        return new RebuildBoardRunnable(board);
    }

    @Override
    public void run() {
        board.rebuildBoard();
    }
}
