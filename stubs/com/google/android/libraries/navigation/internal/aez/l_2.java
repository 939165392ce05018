// Stand-in for the Navigation SDK internal class l_2 (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.aez;

public class l_2 {
    public l_2(Object... args) {}
}
