/*
 * A Supplier that builds a SoftResourceCache on each get(), passing 32, the
 * RESOURCE_MANAGER_SOFT_RESOURCE type and the AccountEarnings taken from the Lazy it was given;
 * that Lazy is read only when get() runs.
 */
package com.google.android.libraries.geo.mapcore.internal.store.resource;

import com.google.android.libraries.navigation.internal.base.Supplier;
import com.google.android.libraries.navigation.internal.inject.Lazy;
import com.google.android.libraries.navigation.internal.softcache.AccountEarnings;
import com.google.android.libraries.navigation.internal.softcache.SoftResourceCache;

final class SoftResourceFactory implements Supplier {
  private final Lazy provider;

  public SoftResourceFactory(final Lazy provider) {
    super();
    this.provider = provider;
  }

  @Override
  public final Object get() {
    // Each call returns a new cache instance, so callers that need one shared cache must keep the
    // first result.
    final SoftResourceCache resourceRecyclerCache = new SoftResourceCache<>(32, SoftResourceCache.Type.RESOURCE_MANAGER_SOFT_RESOURCE, (AccountEarnings) provider.get());
    return resourceRecyclerCache;
  }
}
