/*
 * Immutable StepCueList holding a component list and four strings, each of which build requires to
 * be non-null. equals and hashCode cover the five fields in the same order, so equal lists hash
 * alike. Equality accepts any StepCueList by reading its getters.
 */
package com.google.android.libraries.navigation.internal.stepcue;

import com.google.android.libraries.navigation.internal.collect.ImmutableList;

import common.FlagFactory;
import util.Builders;
import util.IntStringBuilders;

final class StepCueListImpl extends StepCueList {
    private final ImmutableList<StepCueComponent> stepCueComponents;
    private final String prepositionStart;
    private final String prepositionEnd;
    private final String prepositionDelimiter;
    private final String cueDelimiter;

    @Override
    public final ImmutableList<StepCueComponent> getStepCueComponents() {
        return this.stepCueComponents;
    }

    @Override
    public final String getPrepositionStart() {
        return this.prepositionStart;
    }

    @Override
    public final String getPrepositionEnd() {
        return this.prepositionEnd;
    }

    @Override
    public final String getPrepositionDelimiter() {
        return this.prepositionDelimiter;
    }

    @Override
    public final String getCueDelimiter() {
        return this.cueDelimiter;
    }

    @Override
    public final String toString() {
        // Reads every field into a local and builds the text through helper calls that are given
        // the labels in field order. The components print via String.valueOf and the strings as
        // they are.
        String componentsString = String.valueOf(this.stepCueComponents);
        String prepositionStart = this.prepositionStart;
        String prepositionEnd = this.prepositionEnd;
        String prepositionDelimiter = this.prepositionDelimiter;
        String cueDelimiter = this.cueDelimiter;
        StringBuilder sb = Builders.startBuilder("StepCueList{stepCueComponents=", componentsString, ", prepositionStart=", prepositionStart, ", prepositionEnd=");
        IntStringBuilders.appendStrings(sb, prepositionEnd, ", prepositionDelimiter=", prepositionDelimiter, ", cueDelimiter=");
        return FlagFactory.appendAndFinish(sb, cueDelimiter, "}");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Stops at the first field that differs. Calling equals on each String field relies on
        // those fields being non-null, which build guarantees.
        if (obj instanceof StepCueList) {
            StepCueList stepCueList = (StepCueList) obj;
            if (this.stepCueComponents.equals(stepCueList.getStepCueComponents()) && this.prepositionStart.equals(stepCueList.getPrepositionStart()) && this.prepositionEnd.equals(stepCueList.getPrepositionEnd()) && this.prepositionDelimiter.equals(stepCueList.getPrepositionDelimiter()) && this.cueDelimiter.equals(stepCueList.getCueDelimiter())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from the components hash XOR 1000003. For each string it multiplies by 1000003
        // and XORs in that string's hash, wrapping on overflow. For example, a components hash of
        // 0 gives 1000003, and its product with 1000003 wraps to -721379959 before the
        // prepositionStart hash is mixed in.
        return ((((((((this.stepCueComponents.hashCode() ^ 1000003) * 1000003) ^ this.prepositionStart.hashCode()) * 1000003) ^ this.prepositionEnd.hashCode()) * 1000003) ^ this.prepositionDelimiter.hashCode()) * 1000003) ^ this.cueDelimiter.hashCode();
    }

    // Overload with a trailing marker byte; delegates to the full constructor.
    public StepCueListImpl(ImmutableList immutableList, String prepositionStart, String prepositionEnd, String prepositionDelimiter, String cueDelimiter, byte marker) {
        // The byte is dropped. The raw ImmutableList and the strings are passed on without type or
        // null checks.
        this(immutableList, prepositionStart, prepositionEnd, prepositionDelimiter, cueDelimiter);
    }

    private StepCueListImpl(ImmutableList<StepCueComponent> immutableList, String prepositionStart, String prepositionEnd, String prepositionDelimiter, String cueDelimiter) {
        this.stepCueComponents = immutableList;
        this.prepositionStart = prepositionStart;
        this.prepositionEnd = prepositionEnd;
        this.prepositionDelimiter = prepositionDelimiter;
        this.cueDelimiter = cueDelimiter;
    }
}
