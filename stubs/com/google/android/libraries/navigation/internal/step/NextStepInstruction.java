// Stand-in for the Navigation SDK's NextStepInstruction (not served): a value that a Step holds and hands out
// unchanged; its callers in the tree read none of its members.
package com.google.android.libraries.navigation.internal.step;

public class NextStepInstruction {
    public NextStepInstruction() {}
}
