// Stand-in for the Navigation SDK's clock oz.b_2 (not served): c() tells the time in milliseconds.
package com.google.android.libraries.navigation.internal.oz;

public interface b_2 {
    long c();
}
