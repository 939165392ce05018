// Stand-in for the Navigation SDK's StepCueOption (not served): one way of cueing a step, a list of
// cues; its value class, StepCueOptionImpl, is in the tree.
package com.google.android.libraries.navigation.internal.step;

import com.google.android.libraries.navigation.internal.collect.ImmutableList;

public abstract class StepCueOption {
    public abstract ImmutableList<StepCue> getStepCues();
}
