package com.rensalix.ui.widgets;

import dagger.internal.Factory;

/** This class provides a factory to create instances of the Java object <code>TextureCache</code>. */
public final class TextureCacheProvider implements Factory<RoundedImage.TextureCache> {
  /**
   * One factory instance is shared, but each get returns a new empty cache.
   */
  private static final TextureCacheProvider INSTANCE = new TextureCacheProvider();

  @Override
  public RoundedImage.TextureCache get() {
    return new RoundedImage.TextureCache();
  }

  public static Factory<RoundedImage.TextureCache> getInstance() {
    return INSTANCE;
  }
}
