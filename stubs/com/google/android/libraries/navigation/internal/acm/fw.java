// Stand-in for the Navigation SDK internal class fw (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.acm;

public class fw {
    public fw(Object... args) {}
}
