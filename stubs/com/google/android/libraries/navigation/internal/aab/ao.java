// Stand-in for the Navigation SDK internal class ao (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.aab;

public class ao {
    public ao(Object... args) {}
    public static <T> T a(Object... args) { return null; }
}
