// Stand-in for the Navigation SDK's repackaged javax.inject.Provider aih.a_2 (not served): a() gives
// what the provider holds.
package com.google.android.libraries.navigation.internal.aih;

public interface a_2<T> {
    T a();
}
