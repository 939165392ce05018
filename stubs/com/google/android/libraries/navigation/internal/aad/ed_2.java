// Stand-in for the Navigation SDK's repackaged immutable map ed_2 (not served): an unmodifiable map backed by
// Guava's ImmutableMap.
package com.google.android.libraries.navigation.internal.aad;

import java.util.AbstractMap;
import java.util.Set;

public class ed_2<K, V> extends AbstractMap<K, V> {
    private final com.google.common.collect.ImmutableMap<K, V> entries;

    ed_2(com.google.common.collect.ImmutableMap<K, V> entries) {
        this.entries = entries;
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        return entries.entrySet();
    }
}
