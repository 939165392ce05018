// Stand-in for the Navigation SDK's lite protocol message adr.e (not served): the guidance events the native guider answers a location with (no field of it is read). Inside it the
// simple name e would mean aq's nested class, so the class is named in full.
package com.google.android.libraries.navigation.internal.adr;

import com.google.android.libraries.navigation.internal.afw.aq;

public final class e extends aq<e, e.a_2> {
    public static final com.google.android.libraries.navigation.internal.adr.e a = new com.google.android.libraries.navigation.internal.adr.e();

    static {
        aq.a(com.google.android.libraries.navigation.internal.adr.e.class, a);
    }

    @Override
    public Object a(int method, Object argument) {
        switch (method) {
            case 4:
                return new com.google.android.libraries.navigation.internal.adr.e();
            case 5:
                return new a_2();
            case 6:
                return a;
            default:
                return null;
        }
    }

    public static final class a_2 extends aq.a_2<com.google.android.libraries.navigation.internal.adr.e, a_2> {
        public a_2() {
            super(com.google.android.libraries.navigation.internal.adr.e.a);
        }
    }
}
