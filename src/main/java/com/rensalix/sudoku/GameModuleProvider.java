package com.rensalix.sudoku;

/**
 * Resolves the dependencies immediately, then builds a new screen factory on every get.
 */
public final class GameModuleProvider
  implements a.a.c_2
{
  private final javax.a.a_2<GameDependencies> dependencies;
  
  @Override
  public final Object get()
  {
    return new GameModule.GameScreenFactory(dependencies.get());
  }
  
  public GameModuleProvider(javax.a.a_2<GameDependencies> dependencies)
  {
    this.dependencies = dependencies;
  }
}
