// Stand-in for the Navigation SDK internal class l_2 (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.ig;

public class l_2<A> {
    public l_2(Object... args) {}
    public static class b_2 {
        public static Object RESOURCE_MANAGER_RESOURCE;
        public b_2(Object... args) {}
    }
}
