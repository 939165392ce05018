// Stand-in for the Navigation SDK's client configuration Config (not served): holds the resource
// store's settings (settings()) and its cache settings (cacheSettings()).
package com.google.android.libraries.navigation.internal.config;

import com.google.android.libraries.navigation.internal.settings.CacheSettings;

public final class Config {
  /** The resource store's settings: whether it uses its own disk cache, and the screens its memory caches hold. */
  public static final class Settings {
    public final boolean useCustomDiskCache;
    public final float memoryCacheScreens;
    public final float bitmapPoolScreens;

    public Settings(boolean useCustomDiskCache, float memoryCacheScreens, float bitmapPoolScreens) {
      this.useCustomDiskCache = useCustomDiskCache;
      this.memoryCacheScreens = memoryCacheScreens;
      this.bitmapPoolScreens = bitmapPoolScreens;
    }
  }

  private final Settings settings;
  private final CacheSettings cacheSettings;

  public Config(Settings settings, CacheSettings cacheSettings) {
    this.settings = settings;
    this.cacheSettings = cacheSettings;
  }

  public Settings settings() {
    return settings;
  }

  public CacheSettings cacheSettings() {
    return cacheSettings;
  }
}
