// Stand-in for the Navigation SDK internal class cx (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.acm;

public class cx {
    public cx(Object... args) {}
}
