/*
 * Callback interface for GuidanceMessage values and for per-step events keyed by l_2, some of
 * which add an s_2 state, a boolean flag or an ej.j_2 update.
 */
package com.google.android.libraries.geo.navcore.guidance.impl;

import com.google.android.libraries.navigation.internal.te.s_2;
import com.google.android.libraries.navigation.internal.uz.l_2;

public interface GuidanceListener {
    void onGuidanceMessage(GuidanceMessage guidanceMessage);

    void onStepChanged(l_2 step);

    void onStepNotified(l_2 step, s_2 state, boolean flag);

    void onStepRemoved(l_2 step);

    void onStepSkipped(l_2 step, boolean flag);

    void onStepUpdated(l_2 step, com.google.android.libraries.navigation.internal.ej.j_2 update);
}
