// Stand-in for the Navigation SDK's label observer qe.ay (not served): a(log) receives the renderer's
// label log of a frame.
package com.google.android.libraries.navigation.internal.qe;

public interface ay {
    void a(ax log);
}
