// Stand-in for the Navigation SDK's guidance-side interface of the snapping state (not in the tree): r_2
// implements it beside te.k_2, and no member of it shows apart from te.k_2's.
package com.google.android.libraries.geo.navcore.guidance.impl;

public interface j_2 {
}
