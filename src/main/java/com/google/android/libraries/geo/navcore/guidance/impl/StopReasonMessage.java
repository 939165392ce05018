/*
 * Message type that stores a stop reason as an int number, together with a bitField0. The nested
 * StopReason enum defines the three known numbers, and StopReasonVerifier, named in the descriptor
 * array, checks raw numbers against them. All generic operations go through the a(int, Object)
 * dispatcher and a single static default instance.
 */
package com.google.android.libraries.geo.navcore.guidance.impl;

import com.google.android.libraries.navigation.internal.afw.aq;
import com.google.android.libraries.navigation.internal.afw.au;
import com.google.android.libraries.navigation.internal.afw.ck_2;
import com.google.android.libraries.navigation.internal.afw.cr;

public final class StopReasonMessage extends aq<StopReasonMessage, StopReasonMessage.Builder> implements ck_2 {
    private static volatile cr<StopReasonMessage> PARSER;
    public static final StopReasonMessage DEFAULT_INSTANCE;
    public int bitField0;
    /**
     * Raw enum number, not the enum itself, so it can hold a value with no matching StopReason; it
     * starts at 0, which is UNKNOWN_REASON.
     */
    public int reason;

    /**
     * The numbers are fixed and distinct: 0, 1 and 2. StopReasonVerifier hard-codes the same three
     * values, so adding a constant means updating it too.
     */
    public enum StopReason implements au {
        UNKNOWN_REASON(0),
        CANCELLED_BY_USER(1),
        ARRIVED_AT_WAYPOINT(2);

        public final int number;

        StopReason(int number) {
            this.number = number;
        }

        /**
         * Returns the fixed number rather than ordinal(), so reordering the constants would not
         * change the values stored in reason.
         */
        @Override
        public final int a() {
            return number;
        }

        @Override
        public final String toString() {
            // Gives a form such as "<…StopReasonMessage$StopReason@1b6d3586 number=1
            // name=CANCELLED_BY_USER>"; the hex part is the identity hash, so it varies between
            // runs.
            return "<" + StopReasonMessage.StopReason.class.getName() + "@" + Integer.toHexString(System.identityHashCode(this)) + " number="
                    + number + " name=" + name() + ">";
        }
    }

    public static final class Builder extends aq.a_2<StopReasonMessage, StopReasonMessage.Builder> implements ck_2 {
        public Builder() {
            super(StopReasonMessage.DEFAULT_INSTANCE);
        }
    }

    private StopReasonMessage() {
    }

    // Generated-message operations, selected by method index.
    @Override
    public final Object a(int method, Object arg1) {
        switch (method-1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = new Object[3];
                objArr[0] = "";
                objArr[1] = "";
                // The third entry is the verifier instance, not a class, so numbers outside 0 to 2
                // are checked by StopReasonVerifier.
                objArr[2] = StopReasonVerifier.VERIFIER;
                return aq.a(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new StopReasonMessage();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                cr object = PARSER;
                // Double-checked creation under the class lock; the volatile field makes the
                // unlocked read reliable.
                if (object == null) {
                    synchronized (StopReasonMessage.class) {
                        object = PARSER;
                        if (object == null) {
                            object = new aq.c_2<>(DEFAULT_INSTANCE);
                            PARSER = object;
                        }
                    }
                }
                return object;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // DEFAULT_INSTANCE is set here before aq.a receives the class and instance.
        StopReasonMessage stopReasonMessage = new StopReasonMessage();
        DEFAULT_INSTANCE = stopReasonMessage;
        aq.a(StopReasonMessage.class, stopReasonMessage);
    }
}
