/*
 * Builder contract for StepCueList: four string properties and a component list that can be set
 * whole or grown one entry at a time. addStepCueComponent goes through
 * getStepCueComponentsBuilder, so in the implementation it rules out a later setStepCueComponents.
 */
package com.google.android.libraries.navigation.internal.stepcue;

import com.google.android.libraries.navigation.internal.collect.ImmutableList;

public abstract class StepCueListBuilder {
    public abstract ImmutableList.Builder<StepCueComponent> getStepCueComponentsBuilder();

    public abstract StepCueListBuilder setPrepositionStart(String str);

    public abstract StepCueListBuilder setPrepositionEnd(String str);

    public abstract StepCueListBuilder setPrepositionDelimiter(String str);

    public abstract StepCueListBuilder setCueDelimiter(String str);

    public abstract StepCueListBuilder setStepCueComponents(ImmutableList<StepCueComponent> immutableList);

    public final StepCueListBuilder addStepCueComponent(StepCueComponent stepCueComponent) {
        getStepCueComponentsBuilder().add(stepCueComponent);
        return this;
    }

    public abstract StepCueList build();
}
