// Stand-in for the Navigation SDK internal class RenderTarget (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.output;

public class RenderTarget {
    public RenderTarget(Object... args) {}
}
