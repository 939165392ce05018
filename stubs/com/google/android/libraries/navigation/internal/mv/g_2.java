// Stand-in for the Navigation SDK internal structured form of a descriptor (mv.g_2; not served): a tag and its
// named values in the order they were given.
package com.google.android.libraries.navigation.internal.mv;

import java.util.LinkedHashMap;
import java.util.Map;

public class g_2 {
    public final String tag;
    public final Map<String, Object> values = new LinkedHashMap<>();

    public g_2(String tag) {
        this.tag = tag;
    }
}
