// Stand-in for the Navigation SDK internal class e (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.te;

public interface e {
    default java.util.concurrent.Future<Boolean> a(com.google.android.libraries.navigation.internal.cu.bo waypoint) { return null; }
    default java.util.concurrent.Future<Boolean> a(com.google.android.libraries.navigation.internal.ej.j_2 step) { return null; }
    default java.util.concurrent.Future<Boolean> a(long nanosSinceEpoch) { return null; }
}
