// Stand-in for the Navigation SDK internal class StepCueOptionBuilder (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.step;

public class StepCueOptionBuilder {
    public StepCueOptionBuilder(Object... args) {}
    public com.google.android.libraries.navigation.internal.step.StepCueOption build() { return null; }
    public com.google.android.libraries.navigation.internal.step.StepCueOptionBuilder setStepCues(com.google.android.libraries.navigation.internal.collect.ImmutableList<com.google.android.libraries.navigation.internal.step.StepCue> immutableList) { return null; }
}
