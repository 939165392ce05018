/*
 * A type with no members of its own, made through the nested ResourceComponentFactory feature,
 * which CronetUriLoader calls on construction.
 */
package com.google.android.libraries.geo.mapcore.internal.store.resource;

import com.google.android.libraries.navigation.internal.component.Feature;

public final class ResourceComponent implements v4.g_2 {

  public interface ResourceComponentFactory extends Feature {
    ResourceComponent create();
  }
}
