// Stand-in for the Navigation SDK internal builder of a descriptor's structured form (mv.j_2; not served):
// b(name, value) adds a value and returns the form being built.
package com.google.android.libraries.navigation.internal.mv;

public class j_2 extends g_2 {
    public j_2(String tag) {
        super(tag);
    }

    public j_2 b(String name, Object value) {
        values.put(name, value);
        return this;
    }
}
