// Stand-in for the Navigation SDK internal class j_2 (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.ado;

public class j_2 {
    public j_2(Object... args) {}
}
