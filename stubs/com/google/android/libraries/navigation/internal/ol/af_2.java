// Stand-in for the Navigation SDK internal class af_2 (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.ol;

public class af_2 {
    public af_2(Object... args) {}
}
