// Stand-in for the Navigation SDK internal class hn_2 (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.acm;

public class hn_2 {
    public hn_2(Object... args) {}
}
