// Stand-in for the Navigation SDK's settings store ke.d_2 (not served): it keeps string settings by key;
// a(key, defaultValue) reads one, giving the default when nothing is stored under the key.
package com.google.android.libraries.navigation.internal.ke;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class d_2 {
    private final Map<p_2, String> strings = new ConcurrentHashMap<>();

    public String a(p_2 key, String defaultValue) {
        String value = strings.get(key);
        return value != null ? value : defaultValue;
    }
}
