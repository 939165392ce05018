// Stand-in for the Navigation SDK internal class az (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.adm;

public class az {
    public az(Object... args) {}
    public static class a_2 {
        public a_2(Object... args) {}
    }
}
