// Stand-in for the Navigation SDK internal class DistanceToStep (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.step;

public class DistanceToStep {
    public DistanceToStep(Object... args) {}
}
