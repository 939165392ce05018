// Stand-in for the Navigation SDK internal Clearcut log context (not served): who logs an event, to which log
// source and with which request settings.
package com.google.android.libraries.navigation.internal.nj;

import com.google.android.libraries.navigation.internal.ahc.a_2;

import java.util.EnumSet;

public final class y_2 {
    public final String a;
    public final Integer b;
    public final String c;
    public final String d;
    public final a_2.b_2.a_3 e;
    public final String f;
    public final boolean g;
    public final EnumSet<?> h;

    public y_2(String accountName, Integer sourceId, String logSourceName, String uploadAccountName,
            a_2.b_2.a_3 requestBuilder, String extra, boolean deidentified, EnumSet<?> features) {
        this.a = accountName;
        this.b = sourceId;
        this.c = logSourceName;
        this.d = uploadAccountName;
        this.e = requestBuilder;
        this.f = extra;
        this.g = deidentified;
        this.h = features;
    }
}
