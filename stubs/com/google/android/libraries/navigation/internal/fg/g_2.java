// Stand-in for the Navigation SDK's obfuscated resource-id class fg.g_2 (not served): the string ids of
// the guidance messages that fw.d_2 picks from; distinct ids so that callers can tell them apart.
package com.google.android.libraries.navigation.internal.fg;

public final class g_2 {
    public static final int d = 0x7f140001;
    public static final int m = 0x7f140002;
    public static final int o = 0x7f140003;

    private g_2() {}
}
