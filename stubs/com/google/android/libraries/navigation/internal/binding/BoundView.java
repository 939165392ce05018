// Stand-in for the Navigation SDK internal class BoundView (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.binding;

public class BoundView<A> {
    public static android.view.View view;
    public BoundView(Object... args) {}
}
