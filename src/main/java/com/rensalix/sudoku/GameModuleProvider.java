/*
 * Creates a GameScreen.Factory from the dependency bundle and resolves that bundle's provider
 * again on every get call.
 */
package com.rensalix.sudoku;

public final class GameModuleProvider
  implements dagger.internal.Factory<GameScreen.Factory>
{
  private final javax.inject.Provider<GameDependencies> dependencies;
  
  @Override
  public final GameScreen.Factory get()
  {
    return new GameScreen.Factory(dependencies.get());
  }
  
  public GameModuleProvider(javax.inject.Provider<GameDependencies> dependencies)
  {
    this.dependencies = dependencies;
  }
}
