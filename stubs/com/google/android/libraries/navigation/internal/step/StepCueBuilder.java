// Stand-in for the Navigation SDK's StepCueBuilder (not served): the builder of a StepCue, in the
// form of the tree's StepCueComponentBuilder; StepCueBuilderImpl builds.
package com.google.android.libraries.navigation.internal.step;

import com.google.android.libraries.navigation.internal.collect.ImmutableList;

public abstract class StepCueBuilder {
    public abstract ImmutableList.Builder<StepToken> getTokensBuilder();

    public abstract StepCue build();
}
