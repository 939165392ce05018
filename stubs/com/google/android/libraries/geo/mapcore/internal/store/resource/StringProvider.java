// Stand-in for the Navigation SDK internal type StringProvider (not served): the provider of the
// resource store's key string that ResourceModuleFactory passes on to the ResourceManager.
package com.google.android.libraries.geo.mapcore.internal.store.resource;

import com.google.android.libraries.navigation.internal.provider.Provider;

public interface StringProvider extends Provider<String> {
}
