// Stand-in for the Navigation SDK's repackaged injection Provider (not served): get() provides an instance.
package com.google.android.libraries.navigation.internal.provider;

public interface Provider<T> {
  T get();
}
