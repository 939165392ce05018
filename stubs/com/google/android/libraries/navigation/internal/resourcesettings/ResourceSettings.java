// Stand-in for the Navigation SDK internal type ResourceSettings (not served): the resource store's settings, which
// ResourceModuleFactory hands to the ResourceManager it builds; no member of it is called.
package com.google.android.libraries.navigation.internal.resourcesettings;

public interface ResourceSettings {
}
