// Stand-in for the Navigation SDK internal class NextStepInstruction (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.step;

public class NextStepInstruction {
    public NextStepInstruction(Object... args) {}
}
