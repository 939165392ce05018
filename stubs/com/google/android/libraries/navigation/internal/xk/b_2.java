// Stand-in for the Navigation SDK's repackaged Primes metric configuration (not served): b() tells
// whether the metric is enabled, a() how many events it may send per second.
package com.google.android.libraries.navigation.internal.xk;

public interface b_2 {
    boolean b();

    int a();
}
