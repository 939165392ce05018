// Stand-in for the Navigation SDK's label placement state qe.az (not served). REPRESSED and TRUMPED
// are the states the tree reads (a label hidden by its style or beaten by another label); SHOWN
// stands for the renderer's states of a label that is drawn, which the tree never names.
package com.google.android.libraries.navigation.internal.qe;

public enum az {
    SHOWN,
    REPRESSED,
    TRUMPED
}
