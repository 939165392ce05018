// Stand-in for the Navigation SDK internal class bl_2 (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.pj;

public class bl_2<A> {
    public bl_2(Object... args) {}
    public static class a_2 {
        public a_2(Object... args) {}
        public <T> T a(Object... args) { return null; }
    }
}
