// Stand-in for the Navigation SDK internal disk cache of map resources (not served): a Glide DiskCache, which the
// resource store's Glide module installs through ResourceBuilderImpl.
package com.google.android.libraries.navigation.internal.diskcache;

import com.bumptech.glide.load.engine.cache.DiskCache;

public interface ResourceSpec extends DiskCache {
    /** The feature that tells the registered resource spec, if any. */
    interface Registration extends com.google.android.libraries.navigation.internal.component.Feature {
        com.google.common.base.Optional<ResourceSpec> resourceSpec();
    }
}
