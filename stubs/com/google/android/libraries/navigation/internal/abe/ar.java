// Stand-in for the Navigation SDK's repackaged Futures (not served): a(callable, executor) is Guava's
// submitAsync: runs the callable on the executor and gives a future of the future it returns.
package com.google.android.libraries.navigation.internal.abe;

import com.google.common.util.concurrent.Futures;

public final class ar {
    private ar() {
    }

    public static <V> bd_2<V> a(q_2<V> callable, java.util.concurrent.Executor executor) {
        return new ay<>(Futures.submitAsync(callable::a, executor));
    }
}
