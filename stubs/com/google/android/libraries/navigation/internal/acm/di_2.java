// Stand-in for the Navigation SDK internal class di_2 (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.acm;

public class di_2 {
    public di_2(Object... args) {}
}
