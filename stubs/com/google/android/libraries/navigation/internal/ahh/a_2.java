// Stand-in for the Navigation SDK's repackaged dagger.Lazy ahh.a_2 (not served): a() gives the value,
// made on first use.
package com.google.android.libraries.navigation.internal.ahh;

public interface a_2<T> {
    T a();
}
