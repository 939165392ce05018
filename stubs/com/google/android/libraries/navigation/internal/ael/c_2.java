// Stand-in for the Navigation SDK's label accessibility info c_2 (not served), the value of extension
// ac_2.Q on a label render op: the text read out for the label (c) and whether it is highlighted (d);
// a is the default value (empty text, not highlighted).
package com.google.android.libraries.navigation.internal.ael;

public final class c_2 {
    public static final c_2 a = new c_2("", false);
    public final String c;
    public final boolean d;

    public c_2(String text, boolean highlighted) {
        this.c = text;
        this.d = highlighted;
    }
}
