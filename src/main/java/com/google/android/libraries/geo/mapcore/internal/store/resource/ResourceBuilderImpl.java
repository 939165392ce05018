/*
 * A Glide DiskCache.Factory whose build() returns the ResourceSpec given to the constructor, so
 * every build shares that one instance; ResourceSpecFactory creates it for GmmGlideModule.
 */
package com.google.android.libraries.geo.mapcore.internal.store.resource;

import com.bumptech.glide.load.engine.cache.DiskCache;
import com.google.android.libraries.navigation.internal.diskcache.ResourceSpec;

public final class ResourceBuilderImpl
  implements DiskCache.Factory  {

  private ResourceSpec builder;

  @Override
  public final DiskCache build() {
    return builder;
  }

  public ResourceBuilderImpl(ResourceSpec builder) {
    super();
    this.builder = builder;
  }
}
