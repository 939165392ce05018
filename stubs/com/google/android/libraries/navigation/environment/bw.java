// Stand-in for the Navigation SDK's environment class bw (not served): NavigationFactory takes it as
// the provider of the session's extra location source; a() gives what it holds.
package com.google.android.libraries.navigation.environment;

public class bw implements com.google.android.libraries.navigation.internal.aih.a_2<Object> {
    private final Object value;

    public bw(Object value) {
        this.value = value;
    }

    @Override
    public Object a() {
        return value;
    }
}
