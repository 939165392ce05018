// Stand-in for the Navigation SDK internal class QuadBuffer (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.scene;

public class QuadBuffer {
    public QuadBuffer(Object... args) {}
}
