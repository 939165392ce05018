// Stand-in for the Navigation SDK's repackaged Primes metric enablement (not served): how a metric
// configuration was switched on. crash/CrashConfiguration counts both values as enabled.
package com.google.android.libraries.navigation.internal.xk;

public enum a_2 {
    DEFAULT,
    EXPLICITLY_ENABLED
}
