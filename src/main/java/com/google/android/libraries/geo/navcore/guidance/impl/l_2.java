/*
 * Packs one of several notification kinds, chosen by c, with up to two stored objects, and
 * delivers it to one listener at a time through a(). Each branch casts the listener and the stored
 * objects to the types its kind expects. It calls the listener only when the listener implements
 * the matching sub-interface, so other listeners are skipped without error. Kind 0 passes a route
 * and its details, and kind 1 a decoration payload. Kind 2 turns a guidance event into a callback
 * and, for reroutes, a reason. Every other kind, such as the 3 that r_2 posts, passes an old and
 * new state pair.
 */
package com.google.android.libraries.geo.navcore.guidance.impl;

import com.google.android.libraries.geo.navcore.decoration.impl.DecorationApiImpl;
import com.google.android.libraries.navigation.internal.aab.bk_2;
import com.google.android.libraries.navigation.internal.te.d_2;
import com.google.android.libraries.navigation.internal.te.f_2;
import com.google.android.libraries.navigation.internal.te.k_2;
import com.google.android.libraries.navigation.internal.te.o_2;
import com.google.android.libraries.navigation.internal.te.p_2;

public final class l_2 implements bk_2 {
    /**
     * The expected types of a and b depend on c, so a wrong pairing only fails, with
     * ClassCastException, when a() runs.
     */
    public final int c;
    private Object a;
    private Object b;

    public l_2(int kind, Object first, Object second) {
        c = kind;
        a = first;
        b = second;
    }

    /**
     * The listener must at least be the base type of its kind or the first cast throws; past that,
     * a listener of another subtype returns with no effect.
     */
    @Override
    public final void a(Object listener) {
        Enum defaultFailureReason = x_2.a_2.OTHER_FAILURE;
        Enum defaultRerouteReason = v_2.a_2.UNKNOWN;
        Enum defaultStopReason = StopReasonMessage.StopReason.UNKNOWN_REASON;
        int kind = this.c;
        int fallbackCase = 3;
        // In kind 2 this stays 0 for any event case outside 0 to 9.
        int caseNumber = 0;
        switch (kind) {
            case 0:
                {
                    com.google.android.libraries.navigation.internal.uz.l_2 route = (com.google.android.libraries.navigation.internal.uz.l_2) a;
                    com.google.android.libraries.navigation.internal.ej.j_2 details = (com.google.android.libraries.navigation.internal.ej.j_2) this.b;
                    d_2 navListener = (d_2) listener;
                    int unusedNavApi = NavApiImpl.a;
                    if (navListener instanceof f_2) {
                        ((f_2) navListener).a(route, details);
                    }
                    return;
                }
            case 1:
                {
                    // Kind 1 ignores field a and uses only the decoration in b.
                    com.google.android.libraries.geo.navcore.decoration.impl.DecorationUpdate decoration = (com.google.android.libraries.geo.navcore.decoration.impl.DecorationUpdate) this.b;
                    com.google.android.libraries.navigation.internal.sy.b_2 decorationListener = (com.google.android.libraries.navigation.internal.sy.b_2) listener;
                    int unusedDecorationApi = DecorationApiImpl.a;
                    int payloadCase = decoration.caseNumber;
                    // The decoration case is renumbered before r.d_2.c: 0 becomes fallbackCase
                    // (3), 1 and 2 stay as they are, and anything else becomes 0.
                    int caseIndex = r.d_2.c(payloadCase != 0 ? payloadCase != 1 ? payloadCase != 2 ? 0 : 2 : 1 : fallbackCase);
                    // A lookup result of 0 goes to a sy.d_2 listener and 1 to a sy.e listener; any
                    // other result calls nothing.
                    if (caseIndex != 0) {
                        // The payload is cast to f_2 only when the case is 2, otherwise the f_2.a
                        // default instance is sent, so a mismatched case yields a default rather
                        // than a ClassCastException; the g_2 branch below follows the same rule
                        // with case 1.
                        if (caseIndex == 1 && decorationListener instanceof com.google.android.libraries.navigation.internal.sy.e) {
                            ((com.google.android.libraries.navigation.internal.sy.e) decorationListener)
                                    .a(decoration.caseNumber == 2 ? (com.google.android.libraries.navigation.internal.ado.f_2) decoration.payload
                                    : com.google.android.libraries.navigation.internal.ado.f_2.a);
                        }
                    } else if (decorationListener instanceof com.google.android.libraries.navigation.internal.sy.d_2) {
                        ((com.google.android.libraries.navigation.internal.sy.d_2) decorationListener)
                                .a(decoration.caseNumber == 1 ? (com.google.android.libraries.navigation.internal.ado.g_2) decoration.payload
                                : com.google.android.libraries.navigation.internal.ado.g_2.a);
                    }
                    return;
                }
            case 2:
                {
                    GuidanceMessage event = (GuidanceMessage) this.b;
                    d_2 navListener = (d_2) listener;
                    int unusedNavApi = NavApiImpl.a;
                    // Event cases 1 to 9 pass through unchanged and case 0 becomes 10; the value
                    // then goes through r.d_2.c, whose result picks the callback below.
                    switch (event.caseNumber) {
                        case 0:
                            caseNumber = 10;
                            break;
                        case 1:
                            caseNumber = 1;
                            break;
                        case 2:
                            caseNumber = 2;
                            break;
                        case 3:
                            caseNumber = 3;
                            break;
                        case 4:
                            caseNumber = 4;
                            break;
                        case 5:
                            caseNumber = 5;
                            break;
                        case 6:
                            caseNumber = 6;
                            break;
                        case 7:
                            caseNumber = 7;
                            break;
                        case 8:
                            caseNumber = 8;
                            break;
                        case 9:
                            caseNumber = 9;
                            break;
                        default:
                            break;
                    }
                    int caseIndex = r.d_2.c(caseNumber);
                    // Result 0 calls i_2.a(), 1 calls i_2.b(), 2 calls o_2.a with a reroute
                    // reason, and 3 calls m_2.a(); other results, and listeners of other types,
                    // get nothing.
                    if (caseIndex != 0) {
                        Enum reason = null;
                        if (caseIndex != 1) {
                            if (caseIndex != 2) {
                                if (caseIndex == 3 && navListener instanceof com.google.android.libraries.navigation.internal.te.m_2) {
                                    // The x_2 payload is read only when the event case is 4,
                                    // otherwise the x_2.a default instance is read.
                                    int reasonValue = (event.caseNumber == 4 ? (x_2) event.payload : x_2.a).c;
                                    if (reasonValue != 0) {
                                        if (reasonValue != 1) {
                                            if (reasonValue == 2) {
                                                reason = x_2.a_2.OFFLINE_FAILURE;
                                            }
                                        } else {
                                            reason = x_2.a_2.NETWORK_FAILURE;
                                        }
                                    } else {
                                        reason = defaultFailureReason;
                                    }
                                    Enum resolvedReason = reason != null ? reason : defaultFailureReason;
                                    int unusedFailureListener = p_2.a;
                                    resolvedReason.ordinal();
                                    ((com.google.android.libraries.navigation.internal.te.m_2) navListener).a();
                                }
                            } else if (navListener instanceof o_2) {
                                // The v_2 payload is read only for event case 3, otherwise the
                                // v_2.a default instance is read.
                                int reasonValue = (event.caseNumber == 3 ? (v_2) event.payload : v_2.a).c;
                                // Wire numbers map to reasons as 0 UNKNOWN, 1 OFF_ROUTE, 3
                                // NEW_ROUTE_REQUESTED and 4 REQUERY_FAILED; 2 or any other number
                                // leaves reason null, which then falls back to UNKNOWN.
                                if (reasonValue != 0) {
                                    if (reasonValue != 1) {
                                        if (reasonValue != 3) {
                                            if (reasonValue == 4) {
                                                reason = v_2.a_2.REQUERY_FAILED;
                                            }
                                        } else {
                                            reason = v_2.a_2.NEW_ROUTE_REQUESTED;
                                        }
                                    } else {
                                        reason = v_2.a_2.OFF_ROUTE;
                                    }
                                } else {
                                    reason = defaultRerouteReason;
                                }
                                Enum resolvedReason = reason != null ? reason : defaultRerouteReason;
                                com.google.android.libraries.navigation.internal.te.n rerouteReason = com.google.android.libraries.navigation.internal.te.n.UNKNOWN;
                                // The te.n value comes from the ordinal of the v_2.a_2 constant,
                                // not its wire number, so that enum's declaration order matters:
                                // wire 3 gives NEW_ROUTE_REQUESTED, ordinal 2, which maps to
                                // n.NEW_ROUTE_REQUESTED, while ordinal 0 keeps n.UNKNOWN.
                                int reasonOrdinal = resolvedReason.ordinal();
                                if (reasonOrdinal != 0) {
                                    if (reasonOrdinal != 1) {
                                        if (reasonOrdinal != 2) {
                                            if (reasonOrdinal == 3) {
                                                rerouteReason = com.google.android.libraries.navigation.internal.te.n.REQUERY_FAILED;
                                            }
                                        } else {
                                            rerouteReason = com.google.android.libraries.navigation.internal.te.n.NEW_ROUTE_REQUESTED;
                                        }
                                    } else {
                                        rerouteReason = com.google.android.libraries.navigation.internal.te.n.OFF_ROUTE;
                                    }
                                }
                                ((o_2) navListener).a(rerouteReason);
                            }
                        } else if (navListener instanceof com.google.android.libraries.navigation.internal.te.i_2) {
                            // The stop payload is read only for event case 2, otherwise
                            // StopReasonMessage.DEFAULT_INSTANCE is read.
                            int reasonValue = (event.caseNumber == 2 ? (StopReasonMessage) event.payload : StopReasonMessage.DEFAULT_INSTANCE).reason;
                            if (reasonValue != 0) {
                                if (reasonValue != 1) {
                                    if (reasonValue == 2) {
                                        reason = StopReasonMessage.StopReason.ARRIVED_AT_WAYPOINT;
                                    }
                                } else {
                                    reason = StopReasonMessage.StopReason.CANCELLED_BY_USER;
                                }
                            } else {
                                reason = defaultStopReason;
                            }
                            Enum resolvedReason = reason != null ? reason : defaultStopReason;
                            int unusedStopListener = com.google.android.libraries.navigation.internal.te.h_2.a;
                            resolvedReason.ordinal();
                            ((com.google.android.libraries.navigation.internal.te.i_2) navListener).b();
                        }
                    } else if (navListener instanceof com.google.android.libraries.navigation.internal.te.i_2) {
                        if ((event.caseNumber == 1 ? (GuidanceConfig) event.payload : GuidanceConfig.DEFAULT_INSTANCE).route == null) {
                            u_2 unusedEmptyMessage = u_2.a;
                        }
                        new com.google.android.libraries.navigation.internal.te.c_2();
                        ((com.google.android.libraries.navigation.internal.te.i_2) navListener).a();
                    }
                    return;
                }
            default:
                {
                    // Every kind other than 0, 1 and 2 lands here; a holds the previous state and
                    // b the new one, passed to k_2.a_2 listeners in that order.
                    k_2.b_2 oldState = (k_2.b_2) a;
                    k_2.b_2 newState = (k_2.b_2) this.b;
                    k_2.e stateListener = (k_2.e) listener;
                    if (stateListener instanceof k_2.a_2) {
                        ((k_2.a_2) stateListener).a(oldState, newState);
                    }
                    return;
                }
        }
    }
}
