// Stand-in for the Navigation SDK internal class bj_2 (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.aew;

public class bj_2 {
    public bj_2(Object... args) {}
}
