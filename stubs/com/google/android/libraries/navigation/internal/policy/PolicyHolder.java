// Stand-in for the Navigation SDK internal type PolicyHolder (not served): the holder of the resource store's loading policy, which
// ResourceModuleFactory hands to the ResourceManager it builds; no member of it is called.
package com.google.android.libraries.navigation.internal.policy;

public interface PolicyHolder {
}
