/*
 * Builds a StepCueOption from a whole list of step cues. There is no one-at-a-time path, and a
 * list that was never set becomes empty at build time.
 */
package com.google.android.libraries.navigation.internal.step;

import com.google.android.libraries.navigation.internal.collect.ImmutableList;

final class StepCueOptionBuilderImpl extends StepCueOptionBuilder {
    private ImmutableList<StepCue> stepCues;

    public StepCueOptionBuilderImpl() {}

    @Override
    public final StepCueOptionBuilder setStepCues(ImmutableList<StepCue> immutableList) {
        // Null throws NullPointerException; a later call replaces the earlier list.
        if (immutableList != null) {
            this.stepCues = immutableList;
            return this;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("Null stepCues");
        throw new NullPointerException(sb.toString());
    }

    @Override
    public final StepCueOption build() {
        if (this.stepCues == null) {
            this.stepCues = ImmutableList.empty();
        }
        return new StepCueOptionImpl(this.stepCues);
    }
}
