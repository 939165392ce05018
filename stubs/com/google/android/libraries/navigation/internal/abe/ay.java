// Stand-in for the Navigation SDK's repackaged ImmediateFuture (not served): a is the future that is
// already done with null.
package com.google.android.libraries.navigation.internal.abe;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class ay<V> extends ForwardingListenableFuture.SimpleForwardingListenableFuture<V> implements bd_2<V> {
    @SuppressWarnings("rawtypes")
    public static final bd_2 a = new ay<>(Futures.immediateFuture(null));

    ay(ListenableFuture<V> delegate) {
        super(delegate);
    }
}
