// Stand-in for the Navigation SDK's event ug.a_2 (not served): the road-snapping state changed; a provides the new state.
package com.google.android.libraries.navigation.internal.ug;

public class a_2 implements com.google.android.libraries.navigation.internal.in.a_2 {
    public final com.google.android.libraries.navigation.internal.aih.a_2<?> a;

    public a_2(com.google.android.libraries.navigation.internal.aih.a_2<?> a) {
        this.a = a;
    }
}
