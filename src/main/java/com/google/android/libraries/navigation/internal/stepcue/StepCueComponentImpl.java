/*
 * Immutable StepCueComponent holding one token list; its equality, hash and text form depend on
 * nothing else.
 */
package com.google.android.libraries.navigation.internal.stepcue;

import text.Strings;

import com.google.android.libraries.navigation.internal.collect.ImmutableList;
import com.google.android.libraries.navigation.internal.step.StepToken;

final class StepCueComponentImpl extends StepCueComponent {
    private final ImmutableList<StepToken> tokens;

    public StepCueComponentImpl(ImmutableList<StepToken> immutableList) {
        this.tokens = immutableList;
    }

    @Override
    public final ImmutableList<StepToken> getTokens() {
        return this.tokens;
    }

    @Override
    public final String toString() {
        String tokensString = String.valueOf(this.tokens);
        return Strings.concat("StepCueComponent{tokens=", tokensString, "}");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any StepCueComponent whose getTokens list is equal counts as equal, whatever its class.
        if (obj instanceof StepCueComponent) {
            return this.tokens.equals(((StepCueComponent) obj).getTokens());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is only the list's hash XOR 1000003; for example, a list hash of 5 gives
        // 1000006.
        return this.tokens.hashCode() ^ 1000003;
    }
}
