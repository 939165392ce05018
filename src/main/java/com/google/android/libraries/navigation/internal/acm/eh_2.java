/*
 * Keeps one dz per style id for the whole process and configures it with the given options on
 * first request. Later calls with the same id return the cached instance and ignore their config,
 * options and logger.
 */
package com.google.android.libraries.navigation.internal.acm;

import java.util.HashMap;

public final class eh_2 {
    private static final HashMap<com.google.android.libraries.navigation.internal.ahe.a_2.a_3.a_4.a_5, dz> a = new HashMap<>();

    public static synchronized dz a(f_2 options, bn_2 styleConfig, com.google.android.libraries.navigation.internal.ahe.a_2.a_3.a_4.a_5 styleId, hn_2 eventLogger) {
        dz style;
        HashMap<com.google.android.libraries.navigation.internal.ahe.a_2.a_3.a_4.a_5, dz> hashMap = a;
        style = hashMap.get(styleId);
        if (style == null) {
            style = new dz(styleConfig, styleId, eventLogger);
            style.a(options);
            hashMap.put(styleId, style);
        }
        return style;
    }
}
