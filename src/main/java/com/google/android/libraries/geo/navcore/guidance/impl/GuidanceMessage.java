/*
 * Message type holding one payload object tagged by caseNumber. Its descriptor array lists
 * GuidanceConfig, StopReasonMessage, RerouteStatus and FailureStatus. All generic operations pass
 * through the a(int, Object) dispatcher, and a single static default instance seeds Builder and
 * the lazily made parser.
 */
package com.google.android.libraries.geo.navcore.guidance.impl;

import com.google.android.libraries.navigation.internal.afw.aq;
import com.google.android.libraries.navigation.internal.afw.ck_2;
import com.google.android.libraries.navigation.internal.afw.cr;

public final class GuidanceMessage extends aq<GuidanceMessage, GuidanceMessage.Builder> implements ck_2 {
    private static volatile cr<GuidanceMessage> PARSER;
    public static final GuidanceMessage DEFAULT_INSTANCE;
    public int caseNumber;
    /**
     * Starts as null with caseNumber 0, as set in the constructor.
     */
    public Object payload;

    public static final class Builder extends aq.a_2<GuidanceMessage, GuidanceMessage.Builder> implements ck_2 {
        public Builder() {
            super(GuidanceMessage.DEFAULT_INSTANCE);
        }
    }

    private GuidanceMessage() {
        this.caseNumber = 0;
    }

    // Generated-message operations, selected by method index.
    @Override
    public final Object a(int method, Object arg1) {
        // Dispatch is on method minus one: a(6, x) lands in case 5 and returns DEFAULT_INSTANCE.
        // Values below 1 or above 7 throw UnsupportedOperationException; arg1 is unused.
        switch (method-1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Six entries: the two strings, then the four payload classes in a fixed order.
                Object[] objArr = new Object[6];
                objArr[0] = "";
                objArr[1] = "";
                objArr[2] = GuidanceConfig.class;
                objArr[3] = StopReasonMessage.class;
                objArr[4] = RerouteStatus.class;
                objArr[5] = FailureStatus.class;
                return aq.a(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new GuidanceMessage();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                cr object = PARSER;
                // Only the first caller to see null takes the lock; the second check inside stops
                // a duplicate parser from being created.
                if (object == null) {
                    synchronized (GuidanceMessage.class) {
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
        // Must run before any Builder is made, since Builder hands DEFAULT_INSTANCE to its
        // superclass.
        GuidanceMessage guidanceMessage = new GuidanceMessage();
        DEFAULT_INSTANCE = guidanceMessage;
        aq.a(GuidanceMessage.class, guidanceMessage);
    }
}
