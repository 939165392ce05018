// Stand-in for the Navigation SDK's repackaged Primes future handler (not served): a(future) lets a
// background future run on and logs its failure, if any.
package com.google.android.libraries.navigation.internal.xe;

import android.util.Log;

import com.google.android.libraries.navigation.internal.abe.bd_2;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;

public final class bb_2 {
    private bb_2() {
    }

    public static <V> void a(bd_2<V> future) {
        Futures.addCallback(future, new FutureCallback<V>() {
            @Override
            public void onSuccess(V result) {
            }

            @Override
            public void onFailure(Throwable t) {
                Log.w("Primes", "Background task failed", t);
            }
        }, MoreExecutors.directExecutor());
    }
}
