/*
 * Dagger factory for FramedPanelParams that hands its own asset manager and logger factory
 * providers straight through.
 */
package com.rensalix.ui.widgets;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.logging.LoggerFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/** This class provides a factory to create instances of the Java object <code>FramedPanelParams</code>. */
public final class FramedPanelParamsProvider implements Factory<FramedPanelParams> {
  private final Provider<AssetManager> assetManagerProvider;
  private final Provider<LoggerFactory> loggerFactoryProvider;

  public FramedPanelParamsProvider(
      Provider<AssetManager> assetManagerProvider,
      Provider<LoggerFactory> loggerFactoryProvider) {
    this.assetManagerProvider = assetManagerProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
  }

  @Override
  public FramedPanelParams get() {
    // The providers themselves are passed, not their get results, so building the params resolves
    // neither dependency.
    return new FramedPanelParams(assetManagerProvider, loggerFactoryProvider);
  }
}
