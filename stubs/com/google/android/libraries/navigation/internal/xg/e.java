// Stand-in for the Navigation SDK's repackaged Primes metric metadata (not served): what a recorder adds
// to each metric it records (the recorder's name).
package com.google.android.libraries.navigation.internal.xg;

public final class e {
    public final String recorderName;

    public e(String recorderName) {
        this.recorderName = recorderName;
    }
}
