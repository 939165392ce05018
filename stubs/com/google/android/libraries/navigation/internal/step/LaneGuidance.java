// Stand-in for the Navigation SDK internal class LaneGuidance (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.step;

public class LaneGuidance {
    public LaneGuidance(Object... args) {}
}
