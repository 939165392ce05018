// Stand-in for the Navigation SDK internal class n (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.ul;

public class n {
    public n(Object... args) {}
    public <T> T a(Object... args) { return null; }
}
