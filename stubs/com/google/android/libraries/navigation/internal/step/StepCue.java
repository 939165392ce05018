// Stand-in for the Navigation SDK's StepCue (not served): one cue of a step, a list of tokens; its
// value class, StepCueImpl, is in the tree.
package com.google.android.libraries.navigation.internal.step;

import com.google.android.libraries.navigation.internal.collect.ImmutableList;

public abstract class StepCue {
    public abstract ImmutableList<StepToken> getTokens();
}
