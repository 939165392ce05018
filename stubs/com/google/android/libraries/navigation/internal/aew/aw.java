// Stand-in for the Navigation SDK internal class aw (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.aew;

public class aw {
    public aw(Object... args) {}
    public static class i_2 {
        public i_2(Object... args) {}
        public static class a_2 {
            public a_2(Object... args) {}
        }
    }
}
