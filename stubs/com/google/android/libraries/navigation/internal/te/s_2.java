// Stand-in for the Navigation SDK internal class s_2 (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.te;

public class s_2 {
    public s_2(Object... args) {}
}
