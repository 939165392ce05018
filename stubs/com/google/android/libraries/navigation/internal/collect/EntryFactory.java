// Stand-in for the Navigation SDK's repackaged map-entry factory (not served): an immutable key-value entry.
package com.google.android.libraries.navigation.internal.collect;

import java.util.AbstractMap;
import java.util.Map;

public final class EntryFactory {
    public static <K, V> Map.Entry<K, V> create(K key, V value) {
        return new AbstractMap.SimpleImmutableEntry<>(key, value);
    }
}
