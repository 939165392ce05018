// Stand-in for the Navigation SDK internal class ViewDescription (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.description;

public class ViewDescription {
    public ViewDescription(Object... args) {}
}
