// Stand-in for the Navigation SDK internal class StepToken (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.step;

public class StepToken {
    public StepToken(Object... args) {}
}
