/*
 * Defines one message type, ProtoMessage, on the aq base classes, holding an int and a long field.
 * Its static initializer builds the single DEFAULT_INSTANCE and hands it to aq.a. Builder starts
 * from that instance, and the a method answers numbered requests by returning a flag value, new
 * instances, the default instance or a lazily built shared parser.
 */
package com.google.android.libraries.navigation.internal.proto;

import com.google.android.libraries.navigation.internal.afw.aq;
import com.google.android.libraries.navigation.internal.afw.ck_2;
import com.google.android.libraries.navigation.internal.afw.cr;

public final class ProtoOuterClass {

    public static final class ProtoMessage extends aq<ProtoMessage, ProtoMessage.Builder> implements ck_2 {
        public static final ProtoMessage DEFAULT_INSTANCE;
        public int value;
        public long timestamp;

        public static final class Builder extends aq.a_2<ProtoMessage, Builder> implements ck_2 {
            public Builder() {
                super(ProtoMessage.DEFAULT_INSTANCE);
            }
        }

        // Dispatches on the operation index passed by the message runtime.
        @Override
        public final Object a(int op, Object arg) {
            // Subtracting one maps op values 1 through 7 onto cases 0 through 6; for example, op 7
            // lands in case 6 and returns the parser, and any other op throws
            // UnsupportedOperationException.
            switch (op-1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    {
                        Object[] os = {"", ""};
                        return aq.a(DEFAULT_INSTANCE, "", os);
                    }
                case 3:
                    {
                        return new ProtoMessage();
                    }
                case 4:
                    {
                        return new Builder();
                    }
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    {
                        // Lazily creates the parser with double-checked locking.
                        cr parser = PARSER;
                        // The unlocked read avoids synchronizing once the parser exists. The
                        // second read under the lock keeps two threads from each building one, and
                        // because PARSER is volatile, a thread that sees it non-null also sees it
                        // fully constructed.
                        if (parser == null) {
                            Class cls = ProtoMessage.class;
                            synchronized (cls) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new aq.c_2<>(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    }
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            ProtoMessage proto = new ProtoMessage();
            DEFAULT_INSTANCE = proto;
            aq.a(ProtoMessage.class, proto);
        }

        /**
         * Private, so new instances come only from the static initializer and case 3 of a.
         */
        private ProtoMessage() {
        }

        private static volatile cr<ProtoMessage> PARSER;
    }
}
