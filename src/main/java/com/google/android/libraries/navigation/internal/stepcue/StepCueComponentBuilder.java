/*
 * Builder contract for StepCueComponent. addToken appends through getTokensBuilder, so after it
 * runs, the implementation's setTokens throws IllegalStateException.
 */
package com.google.android.libraries.navigation.internal.stepcue;

import com.google.android.libraries.navigation.internal.collect.ImmutableList;
import com.google.android.libraries.navigation.internal.step.StepToken;

public abstract class StepCueComponentBuilder {
    public abstract ImmutableList.Builder<StepToken> getTokensBuilder();

    public final StepCueComponentBuilder addToken(StepToken stepToken) {
        getTokensBuilder().add(stepToken);
        return this;
    }

    public abstract StepCueComponent build();
}
