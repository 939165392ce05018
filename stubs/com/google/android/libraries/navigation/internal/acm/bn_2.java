// Stand-in for the Navigation SDK internal class bn_2 (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.acm;

public class bn_2 {
    public bn_2(Object... args) {}
}
