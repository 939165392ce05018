// Stand-in for the Navigation SDK's metrics store mm.a_2 (not served): a(key) gives the metric kept
// under the key (made the first time it is asked for).
package com.google.android.libraries.navigation.internal.mm;

import com.google.android.libraries.navigation.internal.ml.ap;

import java.util.HashMap;
import java.util.Map;

public class a_2 {
    private final Map<Object, ap> metrics = new HashMap<>();

    public synchronized ap a(Object key) {
        return metrics.computeIfAbsent(key, k -> new ap());
    }
}
