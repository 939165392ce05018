// Stand-in for the Navigation SDK internal experiment token (not served): the token's bytes.
package com.google.android.libraries.navigation.internal.on;

public final class f_2 {
    public final byte[] a;

    public f_2(byte[] token) {
        this.a = token;
    }
}
