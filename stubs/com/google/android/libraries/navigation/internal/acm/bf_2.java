// Stand-in for the Navigation SDK internal class bf_2 (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.acm;

public class bf_2 {
    public bf_2(Object... args) {}
}
