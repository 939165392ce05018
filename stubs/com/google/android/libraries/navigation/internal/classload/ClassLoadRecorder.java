// Stand-in for the Navigation SDK's ClassLoadRecorder (not served): the renderer's classes record
// their internal names when they load; the names are kept in the order recorded.
package com.google.android.libraries.navigation.internal.classload;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class ClassLoadRecorder {
    private static final Set<String> recorded = Collections.synchronizedSet(new LinkedHashSet<>());

    private ClassLoadRecorder() {}

    public static void record(String internalName) {
        recorded.add(internalName);
    }
}
