// Stand-in for the Navigation SDK's repackaged AsyncCallable (not served): a() starts the work and gives
// its future.
package com.google.android.libraries.navigation.internal.abe;

public interface q_2<V> {
    bd_2<V> a() throws Exception;
}
