// Stand-in for the Navigation SDK internal type KeyedRegistry (not served): the registry of the resource store's keyed requests, which
// ResourceModuleFactory hands to the ResourceManager it builds; no member of it is called.
package com.google.android.libraries.navigation.internal.keyed;

public interface KeyedRegistry<K, V> {
}
