// Stand-in for the Navigation SDK internal class q_2 (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.te;

public class q_2 {
    public q_2(Object... args) {}
    public <T> T b(Object... args) { return null; }
}
