// Stand-in for the Navigation SDK internal class a_2 (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.aew;

public class a_2 {
    public a_2(Object... args) {}
}
