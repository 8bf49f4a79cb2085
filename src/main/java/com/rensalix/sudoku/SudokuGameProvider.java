/*
 * Dagger factory that builds a new SudokuGame on every get from the current BoardSize and
 * AiFactory; the game holds no board until setDifficulty or an initial-state move loads one.
 */
package com.rensalix.sudoku;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SudokuGameProvider implements Factory {
  private final Provider<BoardSize> boardSizeProvider;
  private final Provider<AiFactory> generatorProvider;

  @Override
  public Object get() {
    return new SudokuGame(boardSizeProvider.get(), generatorProvider.get());
  }

  public SudokuGameProvider(Provider<BoardSize> boardSizeProvider, Provider<AiFactory> generatorProvider) {
    this.boardSizeProvider = boardSizeProvider;
    this.generatorProvider = generatorProvider;
  }
}
