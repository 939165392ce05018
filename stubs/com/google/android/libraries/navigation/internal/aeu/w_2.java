// Stand-in for the Navigation SDK internal class w_2 (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.aeu;

public class w_2 {
    public w_2(Object... args) {}
}
