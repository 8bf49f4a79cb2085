/*
 * Holds FramedPanel's two @Provided dependencies, the asset manager and the logger factory, as
 * providers rather than resolved values, so each value is fetched only when its provider's get is
 * called.
 */
package com.rensalix.ui.widgets;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.logging.LoggerFactory;

import javax.inject.Provider;

/** This class provides the parameters required to inject the Java object <code>FramedPanel</code>. */
public final class FramedPanelParams {
  public final Provider<AssetManager> assetManagerProvider;
  public final Provider<LoggerFactory> loggerFactoryProvider;

  public FramedPanelParams(
      Provider<AssetManager> assetManagerProvider,
      Provider<LoggerFactory> loggerFactoryProvider) {
    this.assetManagerProvider = assetManagerProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
  }
}
