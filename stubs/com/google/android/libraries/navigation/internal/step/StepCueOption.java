// Stand-in for the Navigation SDK internal class StepCueOption (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.step;

public class StepCueOption {
    public StepCueOption(Object... args) {}
    public com.google.android.libraries.navigation.internal.collect.ImmutableList<com.google.android.libraries.navigation.internal.step.StepCue> getStepCues() { return null; }
}
