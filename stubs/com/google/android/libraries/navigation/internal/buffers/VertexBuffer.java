// Stand-in for the Navigation SDK internal class VertexBuffer (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.buffers;

public class VertexBuffer {
    public VertexBuffer(Object... args) {}
}
