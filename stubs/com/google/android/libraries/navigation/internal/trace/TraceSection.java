// Stand-in for the Navigation SDK's TraceSection (not served): an open section of the platform
// trace, ended by close.
package com.google.android.libraries.navigation.internal.trace;

public class TraceSection implements AutoCloseable {
    TraceSection() {}

    @Override
    public void close() {
        android.os.Trace.endSection();
    }
}
