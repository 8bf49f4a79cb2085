package com.rensalix.sudoku;

import com.rensalix.events.EventBus;
import com.rensalix.events.ShareEvent;
import com.rensalix.state.GameState;
import platform.ClipboardHost;

/**
 * Posts a share event, then puts an invitation text on the clipboard. The text ends in the board
 * code built from the current hint board and puzzle difficulty.
 */
final class ShareLinkTask implements Runnable {
  private final EventBus eventBus;
  private final ClipboardHost clipboardHost;
  private final SudokuBoardModel gameController;
  private final GameState gameState;

  private ShareLinkTask(
      final EventBus eventBus,
      final ClipboardHost clipboardHost,
      final SudokuBoardModel gameController,
      final GameState gameState
  ) {
    this.eventBus = eventBus;
    this.clipboardHost = clipboardHost;
    this.gameController = gameController;
    this.gameState = gameState;
  }

  public static Runnable create(
      final EventBus eventBus,
      final ClipboardHost clipboardHost,
      final SudokuBoardModel gameController,
      final GameState gameState
  ) {
    return new ShareLinkTask(eventBus, clipboardHost, gameController, gameState);
  }

  @Override
  public void run() {
    final EventBus eventBus = this.eventBus;
    final ClipboardHost clipboardHost = this.clipboardHost;
    final SudokuBoardModel gameController = this.gameController;
    final GameState gameState = this.gameState;
    eventBus.post(new ShareEvent());
    // Only the encoded code is appended, so the code must survive as plain text after the fixed
    // prefix.
    clipboardHost.copy("Please try this sudoku puzzle http://puzzle-share.example/sudoku/open?" + BoardCode.encode(
        gameController.getHint(),
        gameState.current().settings.getDifficulty()).code);
  }
}
