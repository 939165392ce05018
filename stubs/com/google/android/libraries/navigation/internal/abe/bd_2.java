// Stand-in for the Navigation SDK's repackaged ListenableFuture (not served): Guava's ListenableFuture.
package com.google.android.libraries.navigation.internal.abe;

public interface bd_2<V> extends com.google.common.util.concurrent.ListenableFuture<V> {
}
