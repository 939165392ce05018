// Stand-in for the Navigation SDK's Cronet configuration (not served): whether loading map resources
// through Cronet is disabled. Key is the feature that provides it.
package com.google.android.libraries.navigation.internal.cronet;

import com.google.android.libraries.navigation.internal.component.Feature;

public final class CronetConfig {
  public interface Key extends Feature {
    CronetConfig cronetConfig();
  }

  private final boolean disabled;

  public CronetConfig(boolean disabled) {
    this.disabled = disabled;
  }

  public boolean isDisabled() {
    return disabled;
  }
}
