// Stand-in for the Navigation SDK's label text part bg_2 (not served): its text (c).
package com.google.android.libraries.navigation.internal.ael;

public class bg_2 {
    public final String c;

    public bg_2(String text) {
        this.c = text;
    }
}
