/*
 * Immutable snapshot of one navigation step: an index, five boolean flags, optional lane guidance,
 * two Suppliers of cue-option lists, the maneuver, the current distance, the next-step instruction
 * and a content description. Outside code can create it only through the public constructor with a
 * trailing byte, which forwards every other argument to the private constructor that stores them
 * as given. equals and hashCode use the same thirteen fields in the same order, so equal steps
 * also hash alike. Every getter returns the stored reference or value unchanged.
 */
package com.google.android.libraries.navigation.internal.step;

import com.google.android.libraries.navigation.internal.base.Optional;
import com.google.android.libraries.navigation.internal.base.Supplier;
import com.google.android.libraries.navigation.internal.collect.ImmutableList;

import common.FlagFactory;
import util.IntStringBuilders;

final class StepImpl extends Step {
    private final int stepIndex;
    private final boolean canShowLaneGuidance;
    /**
     * Empty when there is no lane guidance. canShowLaneGuidance is a separate constructor argument
     * and is not derived from whether this Optional is present.
     */
    private final Optional<LaneGuidance> laneGuidance;
    private final boolean canShowNextStepInstruction;
    private final boolean isLongStep;
    private final boolean hasPreviousStep;
    private final boolean hasNextStep;
    /**
     * Held as a Supplier rather than a list. getStepCueOptions hands back the Supplier itself, so
     * callers decide when to call get().
     */
    private final Supplier<ImmutableList<StepCueOption>> stepCueOptions;
    /**
     * Stored and returned the same way as stepCueOptions. equals and hashCode treat it as a
     * separate field.
     */
    private final Supplier<ImmutableList<StepCueOption>> longStepCueOptions;
    private final Maneuver maneuver;
    private final DistanceToStep currentDistanceToStep;
    private final NextStepInstruction nextStepInstruction;
    /**
     * Must not be null: equals and hashCode call methods on it directly.
     */
    private final String contentDescription;

    @Override
    @Deprecated
    public final int getStepIndex() {
        // Although deprecated, the index still takes part in equals and hashCode, so two steps
        // that differ only in index are unequal.
        return this.stepIndex;
    }

    @Override
    public final boolean canShowLaneGuidance() {
        return this.canShowLaneGuidance;
    }

    @Override
    public final boolean canShowNextStepInstruction() {
        return this.canShowNextStepInstruction;
    }

    @Override
    @Deprecated
    public final boolean hasPreviousStep() {
        // Deprecated like getStepIndex, but still compared in equals and mixed into hashCode.
        return this.hasPreviousStep;
    }

    @Override
    @Deprecated
    public final boolean hasNextStep() {
        // Also deprecated, yet still part of equality and the hash.
        return this.hasNextStep;
    }

    @Override
    public final boolean isLongStep() {
        return this.isLongStep;
    }

    @Override
    public final Supplier<ImmutableList<StepCueOption>> getStepCueOptions() {
        return this.stepCueOptions;
    }

    @Override
    public final Supplier<ImmutableList<StepCueOption>> getLongStepCueOptions() {
        return this.longStepCueOptions;
    }

    @Override
    public final Maneuver getManeuver() {
        return this.maneuver;
    }

    @Override
    public final DistanceToStep getCurrentDistanceToStep() {
        return this.currentDistanceToStep;
    }

    @Override
    public final NextStepInstruction getNextStepInstruction() {
        return this.nextStepInstruction;
    }

    @Override
    public final Optional<LaneGuidance> getLaneGuidance() {
        return this.laneGuidance;
    }

    @Override
    public final String getContentDescription() {
        return this.contentDescription;
    }

    @Override
    public final String toString() {
        // Reads every field into a local first, then appends label and value pairs in field order.
        // The helper calls below are passed the next labels in that same sequence.
        int stepIndex = this.stepIndex;
        boolean canShowLaneGuidance = this.canShowLaneGuidance;
        String laneGuidanceString = String.valueOf(this.laneGuidance);
        boolean canShowNextStepInstruction = this.canShowNextStepInstruction;
        boolean isLongStep = this.isLongStep;
        boolean hasPreviousStep = this.hasPreviousStep;
        boolean hasNextStep = this.hasNextStep;
        // The Suppliers are printed as objects and get() is never called, so toString never causes
        // the cue lists to be produced.
        String stepCueOptionsString = String.valueOf(this.stepCueOptions);
        String longStepCueOptionsString = String.valueOf(this.longStepCueOptions);
        String maneuverString = String.valueOf(this.maneuver);
        String distanceString = String.valueOf(this.currentDistanceToStep);
        String nextStepInstructionString = String.valueOf(this.nextStepInstruction);
        String contentDescription = this.contentDescription;
        StringBuilder sb = new StringBuilder("Step{stepIndex=");
        sb.append(stepIndex);
        sb.append(", canShowLaneGuidance=");
        sb.append(canShowLaneGuidance);
        sb.append(", laneGuidance=");
        sb.append(laneGuidanceString);
        sb.append(", canShowNextStepInstruction=");
        sb.append(canShowNextStepInstruction);
        sb.append(", isLongStep=");
        // Receives the next two values with the labels that sit between and after them, so the
        // following append continues with the hasNextStep value.
        IntStringBuilders.appendBools(sb, isLongStep, ", hasPreviousStep=", hasPreviousStep, ", hasNextStep=");
        sb.append(hasNextStep);
        sb.append(", stepCueOptions=");
        sb.append(stepCueOptionsString);
        sb.append(", longStepCueOptions=");
        IntStringBuilders.appendStrings(sb, longStepCueOptionsString, ", maneuver=", maneuverString, ", currentDistanceToStep=");
        IntStringBuilders.appendStrings(sb, distanceString, ", nextStepInstruction=", nextStepInstructionString, ", contentDescription=");
        return FlagFactory.appendAndFinish(sb, contentDescription, "}");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Matches any Step implementation by reading its getters, including the deprecated ones.
        // Primitives compare with ==, and objects with their own equals.
        if (obj instanceof Step) {
            Step step = (Step) obj;
            // Stops at the first field that differs. The Supplier fields compare through the
            // Suppliers' own equals without calling get(), so the result depends on that equals
            // and not on the lists the Suppliers would return.
            if (this.stepIndex == step.getStepIndex() && this.canShowLaneGuidance == step.canShowLaneGuidance() && this.laneGuidance.equals(step.getLaneGuidance()) && this.canShowNextStepInstruction == step.canShowNextStepInstruction() && this.isLongStep == step.isLongStep() && this.hasPreviousStep == step.hasPreviousStep() && this.hasNextStep == step.hasNextStep() && this.stepCueOptions.equals(step.getStepCueOptions()) && this.longStepCueOptions.equals(step.getLongStepCueOptions()) && this.maneuver.equals(step.getManeuver()) && this.currentDistanceToStep.equals(step.getCurrentDistanceToStep()) && this.nextStepInstruction.equals(step.getNextStepInstruction()) && this.contentDescription.equals(step.getContentDescription())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals. It starts from stepIndex ^ 1000003; for
        // each later field it multiplies the running value by 1000003 and XORs in that field's
        // hash. Each boolean contributes 1231 when true and 1237 when false.
        int hasNextStepBit;
        int stepIndex = this.stepIndex;
        int laneGuidanceHash = this.laneGuidance.hashCode();
        int stepCueOptionsHash = this.stepCueOptions.hashCode();
        int longStepCueOptionsHash = this.longStepCueOptions.hashCode();
        int maneuverHash = this.maneuver.hashCode();
        int distanceHash = this.currentDistanceToStep.hashCode();
        int nextStepInstructionHash = this.nextStepInstruction.hashCode();
        int contentDescriptionHash = this.contentDescription.hashCode();
        // Multiplication wraps silently on int overflow. For example, with stepIndex 0 the first
        // product, 1000003 * 1000003, wraps to -721379959, and a true canShowLaneGuidance then
        // XORs in 1231.
        int withCanShowLaneGuidance = ((stepIndex ^ 1000003) * 1000003) ^ (true != this.canShowLaneGuidance ? 1237 : 1231);
        int withLaneGuidance = (1000003 * withCanShowLaneGuidance) ^ laneGuidanceHash;
        int withCanShowNextStepInstruction = (1000003 * withLaneGuidance) ^ (true != this.canShowNextStepInstruction ? 1237 : 1231);
        int withIsLongStep = (1000003 * withCanShowNextStepInstruction) ^ (true != this.isLongStep ? 1237 : 1231);
        int withHasPreviousStep = (1000003 * withIsLongStep) ^ (true != this.hasPreviousStep ? 1237 : 1231);
        if (true != this.hasNextStep) {
            hasNextStepBit = 1237;
        } else {
            hasNextStepBit = 1231;
        }
        // Continues the same multiply-and-XOR chain for the remaining seven values in equals
        // order, ending with the contentDescription hash.
        return (((((((((((((1000003 * withHasPreviousStep) ^ hasNextStepBit) * 1000003) ^ stepCueOptionsHash) * 1000003) ^ longStepCueOptionsHash) * 1000003) ^ maneuverHash) * 1000003) ^ distanceHash) * 1000003) ^ nextStepInstructionHash) * 1000003) ^ contentDescriptionHash;
    }

    // Overload with a trailing marker byte; delegates to the full constructor.
    public StepImpl(int stepIndex, boolean canShowLaneGuidance, Optional laneGuidance, boolean canShowNextStepInstruction, boolean isLongStep, boolean hasPreviousStep, boolean hasNextStep, Supplier stepCueOptions, Supplier longStepCueOptions, Maneuver maneuver, DistanceToStep currentDistanceToStep, NextStepInstruction nextStepInstruction, String contentDescription, byte marker) {
        // The byte is not used; it only gives this constructor a signature distinct from the
        // private one. The raw Optional and Supplier arguments are passed on without type or null
        // checks.
        this(stepIndex, canShowLaneGuidance, laneGuidance, canShowNextStepInstruction, isLongStep, hasPreviousStep, hasNextStep, stepCueOptions, longStepCueOptions, maneuver, currentDistanceToStep, nextStepInstruction, contentDescription);
    }

    /**
     * Stores each argument by reference with no null checks. A null in any object field makes
     * equals and hashCode throw NullPointerException.
     */
    private StepImpl(int stepIndex, boolean canShowLaneGuidance, Optional<LaneGuidance> laneGuidance, boolean canShowNextStepInstruction, boolean isLongStep, boolean hasPreviousStep, boolean hasNextStep, Supplier<ImmutableList<StepCueOption>> stepCueOptions, Supplier<ImmutableList<StepCueOption>> longStepCueOptions, Maneuver maneuver, DistanceToStep currentDistanceToStep, NextStepInstruction nextStepInstruction, String contentDescription) {
        this.stepIndex = stepIndex;
        this.canShowLaneGuidance = canShowLaneGuidance;
        this.laneGuidance = laneGuidance;
        this.canShowNextStepInstruction = canShowNextStepInstruction;
        this.isLongStep = isLongStep;
        this.hasPreviousStep = hasPreviousStep;
        this.hasNextStep = hasNextStep;
        this.stepCueOptions = stepCueOptions;
        this.longStepCueOptions = longStepCueOptions;
        this.maneuver = maneuver;
        this.currentDistanceToStep = currentDistanceToStep;
        this.nextStepInstruction = nextStepInstruction;
        this.contentDescription = contentDescription;
    }
}
