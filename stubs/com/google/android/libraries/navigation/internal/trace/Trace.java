// Stand-in for the Navigation SDK internal class Trace (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.trace;

public class Trace {
    public Trace(Object... args) {}
    public static <T> T beginSection(Object... args) { return null; }
}
