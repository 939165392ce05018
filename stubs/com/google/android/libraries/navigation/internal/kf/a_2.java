// Stand-in for the Navigation SDK's settings component kf.a_2 (not served): a() gives the settings store it holds.
package com.google.android.libraries.navigation.internal.kf;

public class a_2 {
    private final com.google.android.libraries.navigation.internal.ke.d_2 settings =
        new com.google.android.libraries.navigation.internal.ke.d_2();

    public com.google.android.libraries.navigation.internal.ke.d_2 a() {
        return settings;
    }
}
