/*
 * Stateless singleton that reports whether an int is one of the three StopReason numbers.
 */
package com.google.android.libraries.geo.navcore.guidance.impl;

import com.google.android.libraries.navigation.internal.afw.aw;

final class StopReasonVerifier implements aw {
    public static final aw VERIFIER = new StopReasonVerifier();

    private StopReasonVerifier() {
    }

    // Accepts only numbers that map to a known stop reason.
    @Override
    public final boolean a(int i) {
        // For a(1), the chain picks CANCELLED_BY_USER, which is non-null, so the result is true.
        // For a(3) or a(-1), it yields null and the result is false.
        return (i != 0 ? i != 1 ? i != 2 ? null : StopReasonMessage.StopReason.ARRIVED_AT_WAYPOINT
                : StopReasonMessage.StopReason.CANCELLED_BY_USER
                : StopReasonMessage.StopReason.UNKNOWN_REASON) != null;
    }
}
