// Stand-in for the Navigation SDK internal class StepCueStyle (not served): only the members its callers use.
package com.google.android.libraries.geo.navcore.ui.header.views;

public class StepCueStyle {
    public StepCueStyle(Object... args) {}
}
