// Stand-in for the Navigation SDK internal class cq (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.pj;

public class cq {
    public cq(Object... args) {}
}
