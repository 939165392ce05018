// Stand-in for the Navigation SDK's repackaged Primes metric service (not served): c() is called once
// when the application starts.
package com.google.android.libraries.navigation.internal.xm;

public interface q_2 {
    void c();
}
