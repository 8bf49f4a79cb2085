/*
 * Dagger factory that builds a new SudokuSupportMode around the current Settings on every get; the
 * setting itself is read later, on each isSupportModeOn call.
 */
package com.rensalix.sudoku;

import dagger.internal.Factory;

import javax.inject.Provider;

import storage.Settings;

public final class SudokuSupportModeProvider implements Factory {
  private final Provider<Settings> settingsProvider;

  @Override
  public Object get() {
    return new SudokuSupportMode(settingsProvider.get());
  }

  public SudokuSupportModeProvider(Provider<Settings> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }
}
