// Stand-in for the Navigation SDK's AppState (not served): a value the header binder hands to a view;
// the tree reads none of its members.
package com.google.android.libraries.geo.navcore.ui.header.views;

public class AppState {
    public AppState() {}
}
