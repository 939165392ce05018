// Stand-in for the Navigation SDK internal class df_2 (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.aew;

public class df_2 {
    public df_2(Object... args) {}
    public static class d_2 {
        public d_2(Object... args) {}
    }
}
