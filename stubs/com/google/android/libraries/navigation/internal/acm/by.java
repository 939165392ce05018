// Stand-in for the Navigation SDK internal class by (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.acm;

public class by {
    public by(Object... args) {}
}
