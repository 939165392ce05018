// Stand-in for the Navigation SDK internal class AppState (not served): only the members its callers use.
package com.google.android.libraries.geo.navcore.ui.header.views;

public class AppState {
    public AppState(Object... args) {}
}
