package com.rensalix.sudoku;

import com.rensalix.events.EventBus;
import com.rensalix.events.ShareEvent;
import com.rensalix.state.GameState;
import platform.ClipboardHost;

/**
 * Posts a share event, then puts an invitation text on the clipboard. The text ends in the board
 * code built from the current board and puzzle difficulty.
 */
final class ShareLinkTask implements Runnable {
  private final EventBus eventBus;
  private final ClipboardHost clipboardHost;
  private final SudokuBoardModel boardModel;
  private final GameState gameState;

  private ShareLinkTask(
      final EventBus eventBus,
      final ClipboardHost clipboardHost,
      final SudokuBoardModel boardModel,
      final GameState gameState
  ) {
    this.eventBus = eventBus;
    this.clipboardHost = clipboardHost;
    this.boardModel = boardModel;
    this.gameState = gameState;
  }

  public static Runnable create(
      final EventBus eventBus,
      final ClipboardHost clipboardHost,
      final SudokuBoardModel boardModel,
      final GameState gameState
  ) {
    return new ShareLinkTask(eventBus, clipboardHost, boardModel, gameState);
  }

  @Override
  public void run() {
    eventBus.post(new ShareEvent());
    // Only the encoded code is appended, so the code must survive as plain text after the fixed
    // prefix.
    clipboardHost.copy("Please try this sudoku puzzle http://puzzle-share.example/sudoku/open?" + BoardCode.encode(
        boardModel.getBoard(),
        gameState.current().settings.getDifficulty()).code);
  }
}
