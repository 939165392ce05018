// Stand-in for the Navigation SDK internal class bl_2 (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.aew;

public class bl_2 {
    public bl_2(Object... args) {}
}
