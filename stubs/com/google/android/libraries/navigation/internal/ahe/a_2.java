// Stand-in for the Navigation SDK internal class a_2 (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.ahe;

public class a_2 {
    public a_2(Object... args) {}
    public static class a_3 {
        public a_3(Object... args) {}
        public static class a_4 {
            public a_4(Object... args) {}
            public static class a_5 {
                public a_5(Object... args) {}
            }
        }
    }
}
