// Stand-in for the Navigation SDK's label render op bk_2 (not served): a rendered map label, with its
// primary (c) and secondary (d) text, either null when the label has none, and its extensions (ac_2).
package com.google.android.libraries.navigation.internal.ael;

public class bk_2 extends com.google.android.libraries.navigation.internal.ael.bn_2 {
    public com.google.android.libraries.navigation.internal.ael.bh_2 c;
    public com.google.android.libraries.navigation.internal.ael.bh_2 d;
}
