/*
 * Reports support mode as on whenever the SudokuSupportModeOff setting reads false.
 */
package com.rensalix.sudoku;

import storage.Settings;

public final class SudokuSupportMode {
  final Settings settings;

  public SudokuSupportMode(Settings settings) {
    this.settings = settings;
  }

  public boolean isSupportModeOn() {
    return !settings.getBoolean("SudokuSupportModeOff");
  }
}
