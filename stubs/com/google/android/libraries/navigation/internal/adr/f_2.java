// Stand-in for the Navigation SDK's lite protocol message adr.f_2 (not served): the native guider's projection of the location onto the route (no field of it is read). Inside it the
// simple name f_2 would mean aq's nested class, so the class is named in full.
package com.google.android.libraries.navigation.internal.adr;

import com.google.android.libraries.navigation.internal.afw.aq;

public final class f_2 extends aq<f_2, f_2.a_2> {
    public static final com.google.android.libraries.navigation.internal.adr.f_2 a = new com.google.android.libraries.navigation.internal.adr.f_2();

    static {
        aq.a(com.google.android.libraries.navigation.internal.adr.f_2.class, a);
    }

    @Override
    public Object a(int method, Object argument) {
        switch (method) {
            case 4:
                return new com.google.android.libraries.navigation.internal.adr.f_2();
            case 5:
                return new a_2();
            case 6:
                return a;
            default:
                return null;
        }
    }

    public static final class a_2 extends aq.a_2<com.google.android.libraries.navigation.internal.adr.f_2, a_2> {
        public a_2() {
            super(com.google.android.libraries.navigation.internal.adr.f_2.a);
        }
    }
}
