/*
 * Collects the token list for a StepCue in one of two ways: as a whole list through setTokens, or
 * a token at a time through the list builder that getTokensBuilder creates. build wraps the result
 * in a StepCueImpl. The two fields are alternatives: once the list builder exists, any set list is
 * copied into it and cleared, and setTokens is refused from then on.
 */
package com.google.android.libraries.navigation.internal.step;

import com.google.android.libraries.navigation.internal.collect.ImmutableList;

final class StepCueBuilderImpl extends StepCueBuilder {
    private ImmutableList<StepToken> tokens;
    private ImmutableList.Builder<StepToken> tokensBuilder;

    public StepCueBuilderImpl() {}

    /**
     * Null throws NullPointerException. Any call after getTokensBuilder throws
     * IllegalStateException, because build reads only the builder and would drop this list.
     */
    public final StepCueBuilder setTokens(ImmutableList<StepToken> immutableList) {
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
        // The builder is created once. For example, setTokens([a, b]) then
        // getTokensBuilder().add(c) makes build return [a, b, c].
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
    public final StepCue build() {
        // The builder takes precedence over a set list; with neither, the cue gets an empty list.
        ImmutableList.Builder<StepToken> builder = this.tokensBuilder;
        if (builder != null) {
            this.tokens = builder.build();
        } else if (this.tokens == null) {
            this.tokens = ImmutableList.empty();
        }
        return new StepCueImpl(this.tokens);
    }
}
