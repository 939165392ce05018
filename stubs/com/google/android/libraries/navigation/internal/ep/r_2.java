// Stand-in for the Navigation SDK's event ep.r_2 (not served): raw data for the event log: a the bytes, b their time (milliseconds).
package com.google.android.libraries.navigation.internal.ep;

public class r_2 implements com.google.android.libraries.navigation.internal.in.a_2 {
    public final byte[] a;
    public final long b;

    public r_2(byte[] a, long b) {
        this.a = a;
        this.b = b;
    }
}
