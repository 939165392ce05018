// Stand-in for the Navigation SDK's StepCueList (not served): the components of a step's cue and
// the strings that join them; its value class, StepCueListImpl, is in the tree.
package com.google.android.libraries.navigation.internal.stepcue;

import com.google.android.libraries.navigation.internal.collect.ImmutableList;

public abstract class StepCueList {
    public abstract String getCueDelimiter();
    public abstract String getPrepositionDelimiter();
    public abstract String getPrepositionEnd();
    public abstract String getPrepositionStart();
    public abstract ImmutableList<StepCueComponent> getStepCueComponents();
}
