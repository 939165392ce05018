// Stand-in for the Navigation SDK internal class Tracer (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.logging;

public class Tracer {
    public Tracer(Object... args) {}
    public static <T> T register(Object... args) { return null; }
}
