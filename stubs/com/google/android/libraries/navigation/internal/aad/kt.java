// Stand-in for the Navigation SDK's repackaged regular immutable map kt (not served): b is the empty map.
package com.google.android.libraries.navigation.internal.aad;

public final class kt<K, V> extends ed_2<K, V> {
    public static final ed_2<Object, Object> b = new kt<>(com.google.common.collect.ImmutableMap.of());

    private kt(com.google.common.collect.ImmutableMap<K, V> entries) {
        super(entries);
    }
}
