// Stand-in for the Navigation SDK's obfuscated resource-id class fd.c_2 (not served): the string id of
// the guidance message that fw.d_2 picks when the route state asks for it.
package com.google.android.libraries.navigation.internal.fd;

public final class c_2 {
    public static final int b = 0x7f150001;

    private c_2() {}
}
