// Stand-in for the Navigation SDK's repackaged ImmutableMap (not served): an unmodifiable map backed by
// Guava's ImmutableMap, in the order its builder b_2 was given the entries (b(key, value) adds one, a()
// builds; a key given twice fails as in Guava).
package com.google.android.libraries.navigation.internal.aad;

import java.util.AbstractMap;
import java.util.Set;

public class ew<K, V> extends AbstractMap<K, V> {
    private final com.google.common.collect.ImmutableMap<K, V> entries;

    ew(com.google.common.collect.ImmutableMap<K, V> entries) {
        this.entries = entries;
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        return entries.entrySet();
    }

    @Override
    public V get(Object key) {
        return entries.get(key);
    }

    public static final class b_2<K, V> {
        private final com.google.common.collect.ImmutableMap.Builder<K, V> builder = com.google.common.collect.ImmutableMap.builder();

        public b_2<K, V> b(K key, V value) {
            builder.put(key, value);
            return this;
        }

        public ew<K, V> a() {
            return new ew<>(builder.buildOrThrow());
        }
    }
}
