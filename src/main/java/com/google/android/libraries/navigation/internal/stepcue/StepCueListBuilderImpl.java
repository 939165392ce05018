/*
 * Gathers a component list and four strings for a StepCueList. The components follow the same
 * two-field scheme as the token builders: a whole list from setStepCueComponents or a list builder
 * from getStepCueComponentsBuilder, with the set list copied in on first use and setting refused
 * afterwards. Each string setter rejects null. build fails unless all four strings were set, while
 * the component list may be left empty.
 */
package com.google.android.libraries.navigation.internal.stepcue;

import com.google.android.libraries.navigation.internal.collect.ImmutableList;

final class StepCueListBuilderImpl extends StepCueListBuilder {
    private ImmutableList<StepCueComponent> stepCueComponents;
    private ImmutableList.Builder<StepCueComponent> stepCueComponentsBuilder;
    /**
     * The four strings start as null and build treats null as missing; an empty string passes both
     * the setter and build.
     */
    private String prepositionStart;
    private String prepositionEnd;
    private String prepositionDelimiter;
    private String cueDelimiter;

    public StepCueListBuilderImpl() {}

    @Override
    public final StepCueListBuilder setStepCueComponents(ImmutableList<StepCueComponent> immutableList) {
        if (immutableList != null) {
            // Refused once the builder exists, because build reads only the builder and would
            // discard this list.
            if (this.stepCueComponentsBuilder != null) {
                throw new IllegalStateException("Cannot set stepCueComponents after calling stepCueComponentsBuilder()");
            }
            this.stepCueComponents = immutableList;
            return this;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("Null stepCueComponents");
        throw new NullPointerException(sb.toString());
    }

    @Override
    public final ImmutableList.Builder<StepCueComponent> getStepCueComponentsBuilder() {
        // For example, setStepCueComponents([x]) then addStepCueComponent(y) copies x into a new
        // builder, nulls the set list and appends y, so build gives [x, y].
        if (this.stepCueComponentsBuilder == null) {
            if (this.stepCueComponents == null) {
                this.stepCueComponentsBuilder = ImmutableList.builder();
            } else {
                this.stepCueComponentsBuilder = ImmutableList.builder();
                this.stepCueComponentsBuilder.addAll(this.stepCueComponents);
                this.stepCueComponents = null;
            }
        }
        return this.stepCueComponentsBuilder;
    }

    @Override
    public final StepCueListBuilder setPrepositionStart(String str) {
        if (str == null) {
            StringBuilder sb = new StringBuilder();
            sb.append("Null prepositionStart");
            throw new NullPointerException(sb.toString());
        }
        this.prepositionStart = str;
        return this;
    }

    @Override
    public final StepCueListBuilder setPrepositionEnd(String str) {
        if (str == null) {
            StringBuilder sb = new StringBuilder();
            sb.append("Null prepositionEnd");
            throw new NullPointerException(sb.toString());
        }
        this.prepositionEnd = str;
        return this;
    }

    @Override
    public final StepCueListBuilder setPrepositionDelimiter(String str) {
        if (str == null) {
            StringBuilder sb = new StringBuilder();
            sb.append("Null prepositionDelimiter");
            throw new NullPointerException(sb.toString());
        }
        this.prepositionDelimiter = str;
        return this;
    }

    @Override
    public final StepCueListBuilder setCueDelimiter(String str) {
        if (str == null) {
            StringBuilder sb = new StringBuilder();
            sb.append("Null cueDelimiter");
            throw new NullPointerException(sb.toString());
        }
        this.cueDelimiter = str;
        return this;
    }

    @Override
    public final StepCueList build() {
        String prepositionEnd;
        String prepositionDelimiter;
        String cueDelimiter;
        // The component list is resolved before the strings are checked, so a build that then
        // fails has already replaced stepCueComponents.
        ImmutableList.Builder<StepCueComponent> builder = this.stepCueComponentsBuilder;
        if (builder != null) {
            this.stepCueComponents = builder.build();
        } else if (this.stepCueComponents == null) {
            this.stepCueComponents = ImmutableList.empty();
        }
        String prepositionStart = this.prepositionStart;
        // Each assignment inside the condition runs only after the previous field proved non-null,
        // and the chain stops at the first null.
        if (prepositionStart != null && (prepositionEnd = this.prepositionEnd) != null && (prepositionDelimiter = this.prepositionDelimiter) != null && (cueDelimiter = this.cueDelimiter) != null) {
            // StepCueListImpl's five-argument constructor is private, so this calls the public
            // overload with a zero byte that it ignores.
            return new StepCueListImpl(this.stepCueComponents, prepositionStart, prepositionEnd, prepositionDelimiter, cueDelimiter, (byte) 0);
        }
        // Reached when any string is missing. Each unset name is appended with a leading space, so
        // all missing names are reported together; for example, only cueDelimiter unset gives "
        // cueDelimiter".
        StringBuilder sb = new StringBuilder();
        if (this.prepositionStart == null) {
            sb.append(" prepositionStart");
        }
        if (this.prepositionEnd == null) {
            sb.append(" prepositionEnd");
        }
        if (this.prepositionDelimiter == null) {
            sb.append(" prepositionDelimiter");
        }
        if (this.cueDelimiter == null) {
            sb.append(" cueDelimiter");
        }
        String missing = String.valueOf(sb);
        throw new IllegalStateException(androidx.appcompat.widget.a_2.k("Missing required properties:", missing));
    }
}
