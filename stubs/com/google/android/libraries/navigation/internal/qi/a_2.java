// Stand-in for the Navigation SDK's provider qi.a_2 (not in the tree): a() gives what it holds.
package com.google.android.libraries.navigation.internal.qi;

public class a_2 {
    private final Object value;

    public a_2(Object value) {
        this.value = value;
    }

    public Object a() {
        return value;
    }
}
