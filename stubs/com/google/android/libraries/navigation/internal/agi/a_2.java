// Stand-in for the Navigation SDK's repackaged Primes crash information message (not served): the
// crash that crash/CrashEventListener is told of; no member is called.
package com.google.android.libraries.navigation.internal.agi;

public final class a_2 {
}
