/*
 * Immutable StepCueOption wrapping a list of StepCue objects. toString, equals and hashCode all
 * derive from that list alone, so two options with equal lists are interchangeable as map or set
 * keys.
 */
package com.google.android.libraries.navigation.internal.step;

import com.google.android.libraries.navigation.internal.collect.ImmutableList;

import text.Strings;

final class StepCueOptionImpl extends StepCueOption {
    private final ImmutableList<StepCue> stepCues;

    public StepCueOptionImpl(ImmutableList<StepCue> immutableList) {
        this.stepCues = immutableList;
    }

    @Override
    public final ImmutableList<StepCue> getStepCues() {
        return this.stepCues;
    }

    @Override
    public final String toString() {
        String stepCuesString = String.valueOf(this.stepCues);
        return Strings.concat("StepCueOption{stepCues=", stepCuesString, "}");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts any StepCueOption, reading the other side through getStepCues.
        if (obj instanceof StepCueOption) {
            return this.stepCues.equals(((StepCueOption) obj).getStepCues());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Same scheme as the other single-list values here: the list hash XOR 1000003, with
        // nothing else mixed in.
        return this.stepCues.hashCode() ^ 1000003;
    }
}
