// Stand-in for the Navigation SDK's label text bh_2 (not served): the parts (c) of a label's text; a is
// the empty text.
package com.google.android.libraries.navigation.internal.ael;

import java.util.Collections;
import java.util.List;

public class bh_2 {
    public static final com.google.android.libraries.navigation.internal.ael.bh_2 a = new bh_2(Collections.emptyList());
    public final List<com.google.android.libraries.navigation.internal.ael.bg_2> c;

    public bh_2(List<com.google.android.libraries.navigation.internal.ael.bg_2> parts) {
        this.c = parts;
    }
}
