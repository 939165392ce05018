// Stand-in for the Navigation SDK internal class e (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.ig;

public class e {
    public e(Object... args) {}
}
