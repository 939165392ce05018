// Stand-in for the Navigation SDK's BoundView (not served): a view that property bindings apply
// values to.
package com.google.android.libraries.navigation.internal.binding;

import android.view.View;

public class BoundView<A> {
    public final View view;

    public BoundView(View view) {
        this.view = view;
    }
}
