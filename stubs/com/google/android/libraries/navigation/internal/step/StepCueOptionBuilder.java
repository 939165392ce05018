// Stand-in for the Navigation SDK's StepCueOptionBuilder (not served): the builder of a
// StepCueOption; StepCueOptionBuilderImpl builds.
package com.google.android.libraries.navigation.internal.step;

import com.google.android.libraries.navigation.internal.collect.ImmutableList;

public abstract class StepCueOptionBuilder {
    public abstract StepCueOptionBuilder setStepCues(ImmutableList<StepCue> immutableList);

    public abstract StepCueOption build();
}
