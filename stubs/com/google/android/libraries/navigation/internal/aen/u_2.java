// Stand-in for the Navigation SDK internal class u_2 (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.aen;

public class u_2 {
    public static final u_2 GMM_VECTOR_BASE = new u_2();
    public u_2(Object... args) {}
    public <T> T name(Object... args) { return null; }
}
