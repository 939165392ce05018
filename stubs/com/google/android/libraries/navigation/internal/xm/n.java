// Stand-in for the Navigation SDK's repackaged Primes metric recorder (not served): b(metric) records a
// metric on the recorder's executor when its configuration is enabled (Primes would send it on to
// Google's logging service, which cannot be had: the stand-in keeps the recorded metrics); a() gives the
// metadata the recorder adds.
package com.google.android.libraries.navigation.internal.xm;

import com.google.android.libraries.navigation.internal.abe.ay;
import com.google.android.libraries.navigation.internal.abe.bd_2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public final class n {
    private final Executor executor;
    private final com.google.android.libraries.navigation.internal.ahh.a_2<? extends com.google.android.libraries.navigation.internal.xk.b_2> configuration;
    private final com.google.android.libraries.navigation.internal.xg.e metadata;
    public final List<f_2> recorded = new CopyOnWriteArrayList<>();

    n(Executor executor,
      com.google.android.libraries.navigation.internal.ahh.a_2<? extends com.google.android.libraries.navigation.internal.xk.b_2> configuration,
      String name) {
        this.executor = executor;
        this.configuration = configuration;
        this.metadata = new com.google.android.libraries.navigation.internal.xg.e(name);
    }

    public com.google.android.libraries.navigation.internal.xg.e a() {
        return metadata;
    }

    @SuppressWarnings("unchecked")
    public bd_2<Void> b(f_2 metric) {
        return com.google.android.libraries.navigation.internal.abe.ar.a(() -> {
            if (configuration == null || configuration.a().b()) {
                recorded.add(metric);
            }
            return (bd_2<Void>) ay.a;
        }, executor);
    }
}
