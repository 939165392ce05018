/*
 * Supplies a g0_2, the type SnapHelperAttacher keeps for each RecyclerView.
 */
package com.google.android.libraries.navigation.internal.recycler;

import androidx.recyclerview.widget.g0_2;

public interface SnapHelperProvider {
    g0_2 getSnapHelper();
}
