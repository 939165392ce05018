// Stand-in for the Navigation SDK's experiment flag (not served): a visual-element id under another name.
package com.google.android.libraries.navigation.internal.experiments;

public class ExperimentFlag extends com.google.android.libraries.navigation.internal.agu.a_2 {
    public ExperimentFlag(int id) {
        super(id);
    }
}
