// Stand-in for the Navigation SDK's repackaged Optional.absent() (not served): a is the empty Optional.
package com.google.android.libraries.navigation.internal.aab;

public final class b_2 {
    public static final ar<Object> a = ar.b(null);

    private b_2() {
    }
}
