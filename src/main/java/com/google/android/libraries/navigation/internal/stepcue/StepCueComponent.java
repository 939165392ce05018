/*
 * Abstract value type for a cue component's token list. builder() returns a
 * StepCueComponentBuilderImpl preset to an empty list, so building without adding tokens gives an
 * empty component.
 */
package com.google.android.libraries.navigation.internal.stepcue;

import com.google.android.libraries.navigation.internal.collect.ImmutableList;
import com.google.android.libraries.navigation.internal.step.StepToken;

public abstract class StepCueComponent {

    public static StepCueComponentBuilder builder() {
        return new StepCueComponentBuilderImpl().setTokens(ImmutableList.empty());
    }

    public abstract ImmutableList<StepToken> getTokens();
}
