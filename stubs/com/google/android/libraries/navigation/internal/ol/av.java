// Stand-in for the Navigation SDK internal class av (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.ol;

public class av {
    public av(Object... args) {}
}
