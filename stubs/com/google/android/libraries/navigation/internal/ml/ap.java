// Stand-in for the Navigation SDK internal class ap (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.ml;

public class ap {
    public ap(Object... args) {}
    public <T> T b(Object... args) { return null; }
}
