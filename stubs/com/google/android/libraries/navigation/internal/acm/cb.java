// Stand-in for the Navigation SDK internal class cb (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.acm;

public class cb {
    public cb(Object... args) {}
}
