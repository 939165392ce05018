// Stand-in for the Navigation SDK internal class StepCueOption (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.step;

public class StepCueOption {
    public StepCueOption(Object... args) {}
    public boolean equals(Object obj) { return false; }
    public com.google.android.libraries.navigation.internal.collect.ImmutableList<com.google.android.libraries.navigation.internal.step.StepCue> getStepCues() { return null; }
    public int hashCode() { return 0; }
    public String toString() { return null; }
}
