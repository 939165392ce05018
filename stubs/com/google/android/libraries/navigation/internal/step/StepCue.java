// Stand-in for the Navigation SDK internal class StepCue (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.step;

public class StepCue {
    public StepCue(Object... args) {}
    public com.google.android.libraries.navigation.internal.collect.ImmutableList<com.google.android.libraries.navigation.internal.step.StepToken> getTokens() { return null; }
}
