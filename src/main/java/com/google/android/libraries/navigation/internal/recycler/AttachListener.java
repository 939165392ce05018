/*
 * Callback that CardAdapter calls when one of its card views is attached to the window.
 */
package com.google.android.libraries.navigation.internal.recycler;

import com.google.android.libraries.navigation.internal.pj.bl_2;
import com.google.android.libraries.navigation.internal.pj.cq;

public interface AttachListener {
    void onAttached(bl_2<?> item, cq state);
}
