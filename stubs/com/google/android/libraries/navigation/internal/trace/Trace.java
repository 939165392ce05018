// Stand-in for the Navigation SDK's Trace (not served): beginSection opens a named section of the
// platform trace (android.os.Trace); the returned TraceSection ends it when closed.
package com.google.android.libraries.navigation.internal.trace;

public final class Trace {
    private Trace() {}

    public static TraceSection beginSection(String name) {
        android.os.Trace.beginSection(name);
        return new TraceSection();
    }
}
