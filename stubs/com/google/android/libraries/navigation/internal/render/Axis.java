// Stand-in for the Navigation SDK internal class Axis (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.render;

public class Axis {
    public Axis(Object... args) {}
}
