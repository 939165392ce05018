// Stand-in for the Navigation SDK's configuration feature ConfigProvider (not served): provides the
// client configuration.
package com.google.android.libraries.navigation.internal.config;

import com.google.android.libraries.navigation.internal.component.Feature;

public interface ConfigProvider extends Feature {
  Config config();
}
