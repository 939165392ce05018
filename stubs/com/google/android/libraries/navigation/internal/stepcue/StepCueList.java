// Stand-in for the Navigation SDK internal class StepCueList (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.stepcue;

public class StepCueList {
    public StepCueList(Object... args) {}
    public String getCueDelimiter() { return null; }
    public String getPrepositionDelimiter() { return null; }
    public String getPrepositionEnd() { return null; }
    public String getPrepositionStart() { return null; }
    public com.google.android.libraries.navigation.internal.collect.ImmutableList<com.google.android.libraries.navigation.internal.stepcue.StepCueComponent> getStepCueComponents() { return null; }
}
