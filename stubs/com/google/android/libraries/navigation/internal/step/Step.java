// Stand-in for the Navigation SDK's Step (not served): the display data of one navigation step, the
// abstract type whose value class, StepImpl, is in the tree.
package com.google.android.libraries.navigation.internal.step;

import com.google.android.libraries.navigation.internal.base.Optional;
import com.google.android.libraries.navigation.internal.base.Supplier;
import com.google.android.libraries.navigation.internal.collect.ImmutableList;

public abstract class Step {
    public abstract boolean canShowLaneGuidance();
    public abstract boolean canShowNextStepInstruction();
    public abstract String getContentDescription();
    public abstract DistanceToStep getCurrentDistanceToStep();
    public abstract Optional<LaneGuidance> getLaneGuidance();
    public abstract Supplier<ImmutableList<StepCueOption>> getLongStepCueOptions();
    public abstract Maneuver getManeuver();
    public abstract NextStepInstruction getNextStepInstruction();
    public abstract Supplier<ImmutableList<StepCueOption>> getStepCueOptions();
    public abstract int getStepIndex();
    public abstract boolean hasNextStep();
    public abstract boolean hasPreviousStep();
    public abstract boolean isLongStep();
}
