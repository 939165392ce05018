// Stand-in for the Navigation SDK internal class k_2 (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.ado;

public class k_2 {
    public k_2(Object... args) {}
}
