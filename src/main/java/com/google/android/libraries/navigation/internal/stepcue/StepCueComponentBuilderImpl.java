/*
 * Holds a StepCueComponent's tokens either as a set list or as a growing list builder. The first
 * call to getTokensBuilder turns the set list into the builder. build then wraps whichever is
 * present in a StepCueComponentImpl, using an empty list when neither is present.
 */
package com.google.android.libraries.navigation.internal.stepcue;

import com.google.android.libraries.navigation.internal.collect.ImmutableList;
import com.google.android.libraries.navigation.internal.step.StepToken;

final class StepCueComponentBuilderImpl extends StepCueComponentBuilder {
    private ImmutableList<StepToken> tokens;
    private ImmutableList.Builder<StepToken> tokensBuilder;

    public StepCueComponentBuilderImpl() {}

    /**
     * Null throws NullPointerException. After getTokensBuilder has run, this throws
     * IllegalStateException, since build would read the builder and drop the set list.
     */
    public final StepCueComponentBuilder setTokens(ImmutableList<StepToken> immutableList) {
        if (immutableList != null) {
            if (this.tokensBuilder != null) {
                throw new IllegalStateException("Cannot set tokens after calling tokensBuilder()");
            }
            this.tokens = immutableList;
            return this;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("Null tokens");
        throw new NullPointerException(sb.toString());
    }

    @Override
    public final ImmutableList.Builder<StepToken> getTokensBuilder() {
        // For example, builder() presets an empty list, so the first addToken copies nothing into
        // a new builder, clears tokens and appends one token. Later addToken calls reuse that same
        // builder.
        if (this.tokensBuilder == null) {
            if (this.tokens == null) {
                this.tokensBuilder = ImmutableList.builder();
            } else {
                this.tokensBuilder = ImmutableList.builder();
                this.tokensBuilder.addAll(this.tokens);
                this.tokens = null;
            }
        }
        return this.tokensBuilder;
    }

    @Override
    public final StepCueComponent build() {
        // When a builder is present, its contents replace tokens; otherwise a set list is kept as
        // it is.
        ImmutableList.Builder<StepToken> builder = this.tokensBuilder;
        if (builder != null) {
            this.tokens = builder.build();
        } else if (this.tokens == null) {
            this.tokens = ImmutableList.empty();
        }
        return new StepCueComponentImpl(this.tokens);
    }
}
