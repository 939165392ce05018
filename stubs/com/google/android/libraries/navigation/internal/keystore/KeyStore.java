// Stand-in for the Navigation SDK internal type KeyStore (not served): the store of the resource store's keys, which
// ResourceModuleFactory hands to the ResourceManager it builds; no member of it is called.
package com.google.android.libraries.navigation.internal.keystore;

public interface KeyStore {
}
