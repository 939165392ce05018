// Stand-in for the Navigation SDK internal class ap (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.ml;

public class ap {
    public ap(Object... args) {}
    public <T> T b(Object... args) { return null; }
    // A metric: b(value) records one value.
    public final java.util.List<Integer> values = new java.util.ArrayList<>();
    public void b(int value) { values.add(value); }
}
