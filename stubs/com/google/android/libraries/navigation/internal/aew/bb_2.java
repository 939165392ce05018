// Stand-in for the Navigation SDK internal class bb_2 (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.aew;

public class bb_2 {
    public bb_2(Object... args) {}
}
