// Stand-in for the Navigation SDK's cache settings (not served): whether the memory caches are scaled
// (on, or forced on) and to what percentage of their computed size.
package com.google.android.libraries.navigation.internal.settings;

public final class CacheSettings {
  public final boolean cacheScalingEnabled;
  public final boolean cacheScalingForced;
  public final int cacheSizePercent;

  public CacheSettings(boolean cacheScalingEnabled, boolean cacheScalingForced, int cacheSizePercent) {
    this.cacheScalingEnabled = cacheScalingEnabled;
    this.cacheScalingForced = cacheScalingForced;
    this.cacheSizePercent = cacheSizePercent;
  }
}
