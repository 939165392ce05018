/*
 * Message type with an int bitField0 and a GuidanceEmptyMessage route field. It is built and
 * parsed only through the a(int, Object) dispatcher. It is one of the payload classes listed by
 * GuidanceMessage.
 */
package com.google.android.libraries.geo.navcore.guidance.impl;

import com.google.android.libraries.navigation.internal.afw.aq;
import com.google.android.libraries.navigation.internal.afw.ck_2;
import com.google.android.libraries.navigation.internal.afw.cr;

public final class GuidanceConfig extends aq<GuidanceConfig, GuidanceConfig.Builder> implements ck_2 {
    private static volatile cr<GuidanceConfig> PARSER;
    public static final GuidanceConfig DEFAULT_INSTANCE;
    /**
     * Starts at 0, because the constructor assigns no fields.
     */
    public int bitField0;
    /**
     * Starts as null, because the private constructor sets nothing.
     */
    public GuidanceEmptyMessage route;

    public static final class Builder extends aq.a_2<GuidanceConfig, GuidanceConfig.Builder> implements ck_2 {
        public Builder() {
            super(GuidanceConfig.DEFAULT_INSTANCE);
        }
    }

    private GuidanceConfig() {
    }

    // Generated-message operations, selected by method index.
    @Override
    public final Object a(int method, Object arg1) {
        // a(1, x) returns the byte 1 and a(2, x) returns null. Values below 1 or above 7 reach the
        // default and throw.
        switch (method-1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Unlike the other message types here, this array holds only its two string
                // entries and no class references.
                Object[] objArr = new Object[2];
                objArr[0] = "";
                objArr[1] = "";
                return aq.a(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new GuidanceConfig();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                cr object = PARSER;
                // Double-checked creation: the volatile read avoids the lock once PARSER is set.
                if (object == null) {
                    synchronized (GuidanceConfig.class) {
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
        // The shared default instance is created once at class initialization and handed to aq.a
        // together with the class.
        GuidanceConfig guidanceConfig = new GuidanceConfig();
        DEFAULT_INSTANCE = guidanceConfig;
        aq.a(GuidanceConfig.class, guidanceConfig);
    }
}
