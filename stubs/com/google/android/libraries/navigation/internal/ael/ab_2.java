// Stand-in for the Navigation SDK internal class ab_2 (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.ael;

public class ab_2 {
    public ab_2(Object... args) {}
}
