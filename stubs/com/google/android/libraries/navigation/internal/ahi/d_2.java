// Stand-in for the Navigation SDK's repackaged dagger.internal.Factory ahi.d_2 (not served): a
// provider (a() gives what it makes).
package com.google.android.libraries.navigation.internal.ahi;

public interface d_2<T> extends com.google.android.libraries.navigation.internal.aih.a_2<T> {
}
