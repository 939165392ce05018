// Stand-in for the Navigation SDK internal class StepCueBuilder (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.step;

public class StepCueBuilder {
    public StepCueBuilder(Object... args) {}
    public com.google.android.libraries.navigation.internal.step.StepCue build() { return null; }
    public com.google.android.libraries.navigation.internal.collect.ImmutableList.Builder<com.google.android.libraries.navigation.internal.step.StepToken> getTokensBuilder() { return null; }
}
