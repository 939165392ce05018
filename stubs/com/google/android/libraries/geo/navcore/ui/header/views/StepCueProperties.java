// Stand-in for the Navigation SDK internal class StepCueProperties (not served): only the members its callers use.
package com.google.android.libraries.geo.navcore.ui.header.views;

public class StepCueProperties {
    public StepCueProperties(Object... args) {}
}
