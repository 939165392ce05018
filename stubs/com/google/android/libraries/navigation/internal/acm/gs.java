// Stand-in for the Navigation SDK internal class gs (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.acm;

public class gs {
    public gs(Object... args) {}
}
