/*
 * Immutable StepCue that holds one token list; its text form, equality and hash depend on that
 * list alone.
 */
package com.google.android.libraries.navigation.internal.step;

import com.google.android.libraries.navigation.internal.collect.ImmutableList;

import text.Strings;

final class StepCueImpl extends StepCue {
    private final ImmutableList<StepToken> tokens;

    public StepCueImpl(ImmutableList<StepToken> immutableList) {
        this.tokens = immutableList;
    }

    @Override
    public final ImmutableList<StepToken> getTokens() {
        return this.tokens;
    }

    @Override
    public final String toString() {
        String tokensString = String.valueOf(this.tokens);
        return Strings.concat("StepCue{tokens=", tokensString, "}");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts any StepCue implementation, reading the other side through getTokens.
        if (obj instanceof StepCue) {
            return this.tokens.equals(((StepCue) obj).getTokens());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is only the list's hash XOR 1000003; for example, a list hash of 0 gives
        // 1000003.
        return this.tokens.hashCode() ^ 1000003;
    }
}
