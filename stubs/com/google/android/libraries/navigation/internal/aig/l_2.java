// Stand-in for the Navigation SDK's repackaged Primes metric extension message (not served):
// crash/CrashConfiguration names a provider of a_2 as its metric extension; no member is called.
package com.google.android.libraries.navigation.internal.aig;

public final class l_2 {
    public static final class a_2 {
        // The default (empty) extension, which counts as none.
        public static final a_2 a = new a_2();
    }
}
