// Stand-in for the Navigation SDK's repackaged Primes metric recorder factory (not served): a(executor,
// configuration, name) makes a recorder that records on the executor while the configuration is enabled.
package com.google.android.libraries.navigation.internal.xm;

import java.util.concurrent.Executor;

public class o_2 {
    public n a(Executor executor,
               com.google.android.libraries.navigation.internal.ahh.a_2<? extends com.google.android.libraries.navigation.internal.xk.b_2> configuration,
               String name) {
        return new n(executor, configuration, name);
    }
}
