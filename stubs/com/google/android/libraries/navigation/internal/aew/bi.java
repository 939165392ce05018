// Stand-in for the Navigation SDK internal class bi (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.aew;

public class bi {
    public bi(Object... args) {}
}
