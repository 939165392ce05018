/*
 * A stateless Function, shared through INSTANCE, that wraps a ResourceSpec in a
 * ResourceBuilderImpl; GmmGlideModule maps its registered optional ResourceSpec through it to get
 * its disk cache factory. Input that is not a ResourceSpec fails at the cast.
 */
package com.google.android.libraries.geo.mapcore.internal.store.resource;

import com.google.common.base.Function;
import com.google.android.libraries.navigation.internal.diskcache.ResourceSpec;

public final class ResourceSpecFactory
        implements Function {
  public static final ResourceSpecFactory INSTANCE = new ResourceSpecFactory();

    @Override
    public final Object apply(final Object object) {
        ResourceSpec spec = (ResourceSpec)object;

        int providers = GmmGlideModule.moduleId;
        Object resourceBuilderImpl = new ResourceBuilderImpl(spec);
        return resourceBuilderImpl;
    }
}
