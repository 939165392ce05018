// Stand-in for the Navigation SDK internal class StepCue (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.step;

public class StepCue {
    public StepCue(Object... args) {}
    public boolean equals(Object obj) { return false; }
    public com.google.android.libraries.navigation.internal.collect.ImmutableList<com.google.android.libraries.navigation.internal.step.StepToken> getTokens() { return null; }
    public int hashCode() { return 0; }
    public String toString() { return null; }
}
