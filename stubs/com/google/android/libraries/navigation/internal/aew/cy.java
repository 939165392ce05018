// Stand-in for the Navigation SDK internal class cy (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.aew;

public class cy {
    public cy(Object... args) {}
    public static class a_2 {
        public a_2(Object... args) {}
    }
}
