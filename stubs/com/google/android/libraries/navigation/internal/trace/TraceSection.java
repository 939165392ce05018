// Stand-in for the Navigation SDK internal class TraceSection (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.trace;

public class TraceSection implements java.lang.AutoCloseable {
    public TraceSection(Object... args) {}
    public void close() {}
}
