/*
 * Message type that stores either a k_2 or a j_2 in payload and uses caseNumber to tell which one
 * it holds. DecorationEmitter fills in these two fields and hands the result to a
 * DecorationListener. The a(int, Object) dispatcher answers every generic request, and the static
 * default instance seeds builders and the parser.
 */
package com.google.android.libraries.geo.navcore.decoration.impl;

import com.google.android.libraries.navigation.internal.ado.j_2;
import com.google.android.libraries.navigation.internal.ado.k_2;
import com.google.android.libraries.navigation.internal.afw.aq;
import com.google.android.libraries.navigation.internal.afw.ck_2;
import com.google.android.libraries.navigation.internal.afw.cr;

public final class DecorationUpdate extends aq<DecorationUpdate, DecorationUpdate.Builder> implements ck_2 {
    private static volatile cr<DecorationUpdate> PARSER;
    public static final DecorationUpdate DEFAULT_INSTANCE;
    public int caseNumber;
    /**
     * Holds a k_2 when caseNumber is 1 and a j_2 when it is 2, as DecorationEmitter writes them.
     * The empty constructor leaves caseNumber at the Java default of 0 and payload at null.
     */
    public Object payload;

    public static final class Builder extends aq.a_2<DecorationUpdate, DecorationUpdate.Builder> implements ck_2 {
        public Builder() {
            super(DecorationUpdate.DEFAULT_INSTANCE);
        }
    }

    private DecorationUpdate() {
    }

    // Generated-message operations, selected by method index.
    @Override
    public final Object a(int method, Object arg1) {
        // The switch tests method minus one: a(4, x) gives case 3 and a new instance, and a(5, x)
        // gives a new Builder. Any value outside 1 to 7 throws UnsupportedOperationException.
        switch (method-1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = new Object[4];
                objArr[0] = "";
                objArr[1] = "";
                objArr[2] = k_2.class;
                objArr[3] = j_2.class;
                return aq.a(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new DecorationUpdate();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                cr object = PARSER;
                // A non-null value here skips the lock, so after the first call the parser is
                // returned without synchronizing.
                if (object == null) {
                    synchronized (DecorationUpdate.class) {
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
        // Builder construction reads DEFAULT_INSTANCE, so this assignment must come before any
        // Builder is made.
        DecorationUpdate decorationUpdate = new DecorationUpdate();
        DEFAULT_INSTANCE = decorationUpdate;
        aq.a(DecorationUpdate.class, decorationUpdate);
    }
}
