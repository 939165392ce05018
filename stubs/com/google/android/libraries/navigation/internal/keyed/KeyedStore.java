// Stand-in for the Navigation SDK internal type KeyedStore (not served): the store of the resource store's keyed loads, which
// ResourceModuleFactory hands to the ResourceManager it builds; no member of it is called.
package com.google.android.libraries.navigation.internal.keyed;

public interface KeyedStore<K, V> {
}
