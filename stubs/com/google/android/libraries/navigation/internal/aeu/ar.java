// Stand-in for the Navigation SDK internal class ar (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.aeu;

public class ar {
    public ar(Object... args) {}
}
