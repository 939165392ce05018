// Stand-in for the Navigation SDK internal class Step (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.step;

public class Step {
    public Step(Object... args) {}
    public <T> T canShowLaneGuidance(Object... args) { return null; }
    public <T> T canShowNextStepInstruction(Object... args) { return null; }
    public <T> T getContentDescription(Object... args) { return null; }
    public <T> T getCurrentDistanceToStep(Object... args) { return null; }
    public <T> T getLaneGuidance(Object... args) { return null; }
    public <T> T getLongStepCueOptions(Object... args) { return null; }
    public <T> T getManeuver(Object... args) { return null; }
    public <T> T getNextStepInstruction(Object... args) { return null; }
    public <T> T getStepCueOptions(Object... args) { return null; }
    public <T> T getStepIndex(Object... args) { return null; }
    public <T> T hasNextStep(Object... args) { return null; }
    public <T> T hasPreviousStep(Object... args) { return null; }
    public <T> T isLongStep(Object... args) { return null; }
    public boolean canShowLaneGuidance() { return false; }
    public boolean canShowNextStepInstruction() { return false; }
    public String getContentDescription() { return null; }
    public com.google.android.libraries.navigation.internal.step.DistanceToStep getCurrentDistanceToStep() { return null; }
    public com.google.android.libraries.navigation.internal.base.Optional<com.google.android.libraries.navigation.internal.step.LaneGuidance> getLaneGuidance() { return null; }
    public com.google.android.libraries.navigation.internal.base.Supplier<com.google.android.libraries.navigation.internal.collect.ImmutableList<com.google.android.libraries.navigation.internal.step.StepCueOption>> getLongStepCueOptions() { return null; }
    public com.google.android.libraries.navigation.internal.step.Maneuver getManeuver() { return null; }
    public com.google.android.libraries.navigation.internal.step.NextStepInstruction getNextStepInstruction() { return null; }
    public com.google.android.libraries.navigation.internal.base.Supplier<com.google.android.libraries.navigation.internal.collect.ImmutableList<com.google.android.libraries.navigation.internal.step.StepCueOption>> getStepCueOptions() { return null; }
    public int getStepIndex() { return 0; }
    public boolean hasNextStep() { return false; }
    public boolean hasPreviousStep() { return false; }
    public boolean isLongStep() { return false; }
}
