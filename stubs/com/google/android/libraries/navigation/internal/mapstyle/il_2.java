// Stand-in for the Navigation SDK's place id encoder mapstyle.il_2 (not served): a(message) is the
// place id of a feature reference, its message bytes in web-safe base64 without padding.
package com.google.android.libraries.navigation.internal.mapstyle;

import android.util.Base64;

public final class il_2 {
    private il_2() {}

    public static String a(com.google.android.libraries.navigation.internal.agn.b_2.a_2 featureReference) {
        return Base64.encodeToString(featureReference.m(), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}
