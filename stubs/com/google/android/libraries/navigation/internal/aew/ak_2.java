// Stand-in for the Navigation SDK internal class ak_2 (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.aew;

public class ak_2 {
    public ak_2(Object... args) {}
}
