// Stand-in for the Navigation SDK internal class c_2 (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.re;

public class c_2 {
    public c_2(Object... args) {}
    public com.google.android.libraries.navigation.internal.re.c_2 b(Object... args) { return null; }
    public <T> T m(Object... args) { return null; }
}
