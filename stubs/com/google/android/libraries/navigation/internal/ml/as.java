// Stand-in for the Navigation SDK's long-valued metric ml.as (not served): a(value) records one value.
package com.google.android.libraries.navigation.internal.ml;

import java.util.ArrayList;
import java.util.List;

public class as {
    public final List<Long> values = new ArrayList<>();

    public synchronized void a(long value) {
        values.add(value);
    }
}
