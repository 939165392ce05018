// Stand-in for the Navigation SDK internal class fp (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.acm;

public class fp {
    public fp(Object... args) {}
}
