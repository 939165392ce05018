// Stand-in for the Navigation SDK internal class bt (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.ol;

public class bt {
    public bt(Object... args) {}
}
