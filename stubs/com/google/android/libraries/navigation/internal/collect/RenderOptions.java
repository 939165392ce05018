// Stand-in for the Navigation SDK internal class RenderOptions (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.collect;

public class RenderOptions {
    public RenderOptions(Object... args) {}
}
