// Stand-in for the Navigation SDK's repackaged RegularImmutableSet (not served): a is the empty set.
package com.google.android.libraries.navigation.internal.aad;

public final class la_2 {
    public static final ev<Object> a = new ev<>(com.google.common.collect.ImmutableSet.of());

    private la_2() {
    }
}
