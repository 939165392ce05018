/*
 * Message type that stores one payload object tagged by caseNumber, and lists g_2 and f_2 in its
 * descriptor array. Everything it does goes through the a(int, Object) dispatcher. One shared
 * default instance, made in the static block, seeds every Builder and the lazily made parser.
 */
package com.google.android.libraries.geo.navcore.decoration.impl;

import com.google.android.libraries.navigation.internal.ado.f_2;
import com.google.android.libraries.navigation.internal.ado.g_2;
import com.google.android.libraries.navigation.internal.afw.aq;
import com.google.android.libraries.navigation.internal.afw.ck_2;
import com.google.android.libraries.navigation.internal.afw.cr;

public final class DecorationSettings extends aq<DecorationSettings, DecorationSettings.Builder> implements ck_2 {
    /**
     * Volatile so that the unlocked first read in the double-checked creation sees a parser only
     * after it is fully built.
     */
    private static volatile cr<DecorationSettings> PARSER;
    public static final DecorationSettings DEFAULT_INSTANCE;
    public int caseNumber;
    public Object payload;

    public static final class Builder extends aq.a_2<DecorationSettings, DecorationSettings.Builder> implements ck_2 {
        public Builder() {
            super(DecorationSettings.DEFAULT_INSTANCE);
        }
    }

    private DecorationSettings() {
        // A new instance starts with caseNumber 0 and a null payload.
        this.caseNumber = 0;
    }

    // Generated-message operations, selected by method index.
    @Override
    public final Object a(int method, Object arg1) {
        // The switch tests method minus one, so a(7, x) reaches case 6 and returns the parser,
        // while a(0, x) or a(8, x) throws UnsupportedOperationException; arg1 is never read.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = new Object[4];
                objArr[0] = "";
                objArr[1] = "";
                objArr[2] = g_2.class;
                objArr[3] = f_2.class;
                return aq.a(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new DecorationSettings();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                cr object = PARSER;
                if (object == null) {
                    synchronized (DecorationSettings.class) {
                        // Read again under the class lock, so two threads that both saw null still
                        // create only one parser.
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
        // DEFAULT_INSTANCE is assigned before any Builder can exist, because the Builder
        // constructor passes it to its superclass.
        DecorationSettings decorationSettings = new DecorationSettings();
        DEFAULT_INSTANCE = decorationSettings;
        aq.a(DecorationSettings.class, decorationSettings);
    }
}
