// Stand-in for the Navigation SDK internal class az (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.aeu;

public class az {
    public az(Object... args) {}
}
