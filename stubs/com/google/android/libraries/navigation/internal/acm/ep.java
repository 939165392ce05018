// Stand-in for the Navigation SDK internal class ep (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.acm;

public class ep extends java.lang.RuntimeException {
    public ep(Object... args) {}
}
