// Stand-in for the Navigation SDK internal class d_2 (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.aff;

public class d_2 {
    public d_2(Object... args) {}
    public static class a_2 {
        public a_2(Object... args) {}
    }
}
