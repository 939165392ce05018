package com.google.android.libraries.navigation.internal.render;

import com.google.android.libraries.navigation.internal.data.ResourceKey;
import com.google.android.libraries.navigation.internal.scene.ResourceKind;
import com.google.android.libraries.navigation.internal.scene.ResourceTable.ResourceEntry;
import java.util.Map;

/** Looks up resource entries. */
public interface ResourceLookup {
  /** Returns the map from resource kind to resource entry. */
  Map<ResourceKind, ResourceEntry> getEntryMap();

  /** Returns the {@link ResourceEntry} for the given {@link ResourceKey}. */
  ResourceEntry findByKey(ResourceKey resourceKey);
}
