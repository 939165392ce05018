// Stand-in for the Navigation SDK's settings keys ke.p_2 (not served): only the key m, which the resource
// store reads as a string.
package com.google.android.libraries.navigation.internal.ke;

public final class p_2 {
    public static final p_2 m = new p_2();

    private p_2() {
    }
}
