// Stand-in for the Navigation SDK's repackaged dagger ProviderOfLazy (not served): a(provider) is a
// provider of Lazy values that each ask the provider once, on first use, and keep the answer.
package com.google.android.libraries.navigation.internal.ahi;

import com.google.android.libraries.navigation.internal.ahh.a_2;

public final class h_2 {
    private h_2() {
    }

    public static <T> com.google.android.libraries.navigation.internal.aih.a_2<a_2<T>> a(
            com.google.android.libraries.navigation.internal.aih.a_2<T> provider) {
        return () -> new a_2<T>() {
            private T value;
            private boolean done;

            @Override
            public synchronized T a() {
                if (!done) {
                    value = provider.a();
                    done = true;
                }
                return value;
            }
        };
    }
}
