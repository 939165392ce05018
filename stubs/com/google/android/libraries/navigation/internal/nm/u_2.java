// Stand-in for the Navigation SDK internal pending result (not served): here always already settled with its
// result.
package com.google.android.libraries.navigation.internal.nm;

public final class u_2<R> {
    private final R result;

    public u_2(R result) {
        this.result = result;
    }

    public R a() {
        return result;
    }
}
