// Stand-in for the Navigation SDK internal class u_2 (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.rw;

public class u_2 {
    public u_2(Object... args) {}
}
